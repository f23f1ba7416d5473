/*
 * Stores a debug switch's state in a preference and then reinitialises the API configuration with
 * the fragment's host context. Kind 0 drives the network-watch flag and kind 1 the flipper-log
 * flag; other kinds throw a NullPointerException.
 */
package unnamed;

import android.widget.CompoundButton;

import app.network.ApiConfig;
import app.pref.AppPrefs;
import app.ui.BaseFragment;

public final class IfCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                AppPrefs.flipperLog.set(isChecked);
                // The preference is written before init runs, and both kinds re-run init on every
                // toggle, on and off alike.
                ApiConfig.INSTANCE.init(((BindingFragmentHolder) this.target).fragment.requireHostContext());
                return;
            }
            throw null;
        }
        AppPrefs.networkWatchEnabled.set(isChecked);
        ApiConfig.INSTANCE.init(((BindingFragmentHolder) this.target).fragment.requireHostContext());
    }

    /**
     * target must be a BindingFragmentHolder, since both kinds cast it to one.
     */
    public IfCheckChangeListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /** A switch of the debug screen: the fragment is held the way the listener reads it. */
    public IfCheckChangeListener(int i, BaseFragment fragment) {
        this(i, new BindingFragmentHolder(fragment));
    }
}
