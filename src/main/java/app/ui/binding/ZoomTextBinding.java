/*
 * Binds a ConstraintLayout with left and right sub-layouts, a single-line zoom text view and a
 * caption text. Callers reach these through the fields; getRoot returns rootLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.belvinor.match.view.SingleLineZoomTextView;

public final class ZoomTextBinding implements ViewBinding {
    @NonNull public final TextView captionText;
    @NonNull public final ConstraintLayout leftLayout;
    @NonNull public final ConstraintLayout rightLayout;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final SingleLineZoomTextView zoomText;

    /**
     * Arguments come root, two image views, left layout, right layout, zoom text, caption; mixing
     * up the two ConstraintLayout parameters compiles but swaps left and right.
     */
    public ZoomTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iconView,
        @NonNull ImageView extraIconView, @NonNull ConstraintLayout leftLayout,
        @NonNull ConstraintLayout rightLayout, @NonNull SingleLineZoomTextView zoomText,
        @NonNull TextView captionText) {
        this.rootLayout = rootLayout;
        this.captionText = captionText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.zoomText = zoomText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
