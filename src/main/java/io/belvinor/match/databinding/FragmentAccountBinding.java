/*
 * Binds an account settings screen: a LinearLayout root with a cancel-account text button and a
 * SwitchView toggle. inflate creates the layout, adds it to parent when attachToParent is true,
 * and binds. bind checks btnCancelAccount first, then ghostSwitch, and stops at the first missing
 * one.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.iielse.switchbutton.SwitchView;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for fragment_account.xml. */
public final class FragmentAccountBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView btnCancelAccount;
    /**
     * A switch widget from an external library, found by id like the plain views.
     */
    @NonNull public final SwitchView ghostSwitch;

    public FragmentAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancelAccount, @NonNull SwitchView ghostSwitch) {
        this.rootView = rootView;
        this.btnCancelAccount = btnCancelAccount;
        this.ghostSwitch = ghostSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets parent size the root's layout params without
        // adding the root, so adding stays under the caller's control.
        View root = inflater.inflate(R.layout.fragment_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnCancelAccount;
            TextView btnCancelAccount = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelAccount == null) break missingId;
            id = R.id.ghostSwitch;
            SwitchView ghostSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ghostSwitch == null) break missingId;
            // The root is cast to LinearLayout; a layout whose root is another type throws
            // ClassCastException here.
            return new FragmentAccountBinding((LinearLayout) rootView, btnCancelAccount, ghostSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
