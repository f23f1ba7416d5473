/*
 * Holds a panel's outer ConstraintLayout, an inner ConstraintLayout and two text views, all found
 * beforehand by the caller; getRoot returns the outer layout, not innerLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DualPanelBinding implements ViewBinding {
    /**
     * Argument rootLayout goes to innerLayout, while the outer layout comes from root.
     */
    public DualPanelBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootLayout, @NonNull TextView primaryTextView, @NonNull TextView secondaryTextView, @NonNull TextView textView2) {
        this.root = root;
        this.innerLayout = rootLayout;
        this.primaryText = primaryTextView;
        this.secondaryText = secondaryTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout innerLayout;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
}
