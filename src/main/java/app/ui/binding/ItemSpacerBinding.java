/*
 * Keeps a root view, a ConstraintLayout content area and a caption text for a caller that has
 * already found them in the inflated row.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSpacerBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView captionText;

    /**
     * captionText is the fifth argument and is followed by two more TextViews. Only positional
     * order decides which TextView ends up in the caption field.
     */
    public ItemSpacerBinding(@NonNull View rootView,
                             @NonNull ImageView backIcon,
                             @NonNull ConstraintLayout contentLayout,
                             @NonNull Space topSpace,
                             @NonNull TextView captionText,
                             @NonNull TextView titleText,
                             @NonNull TextView valueText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.captionText = captionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
