/*
 * Holds a root and three text views taken from the caller and exposed as final fields; getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextTripleBinding implements ViewBinding {
    public TextTripleBinding(@NonNull View rootView, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView detailView) {
        this.root = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        // detailView is stored as valueView, while the other names carry over unchanged.
        this.valueView = detailView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final View root;
}
