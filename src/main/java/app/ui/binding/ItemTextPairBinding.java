/*
 * Wraps a root view and its single label TextView so callers can reach both without lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTextPairBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView labelText;

    public ItemTextPairBinding(@NonNull View rootView,
                               @NonNull TextView labelText) {
        this.rootView = rootView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
