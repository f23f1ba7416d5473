/*
 * The root is itself a TextView, and leftText is a second TextView kept beside it; getRoot returns
 * that root TextView typed as View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DualTextBinding implements ViewBinding {
    @NonNull public final TextView leftText;
    @NonNull public final TextView rootView;

    public DualTextBinding(@NonNull TextView rootView, @NonNull TextView leftText) {
        this.rootView = rootView;
        this.leftText = leftText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
