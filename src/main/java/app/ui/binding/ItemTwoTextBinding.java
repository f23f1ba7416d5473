/*
 * Wraps a root view and its title TextView for direct access. The constructor only stores them,
 * and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTwoTextBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView titleText;

    public ItemTwoTextBinding(@NonNull View rootView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
