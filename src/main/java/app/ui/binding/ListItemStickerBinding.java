/*
 * Holds a single ImageView inside a FrameLayout root; getRoot returns the FrameLayout, so callers
 * that add this binding to a list attach the frame, not the image.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemStickerBinding implements ViewBinding {
    @NonNull public final ImageView imageView;
    @NonNull public final FrameLayout rootView;

    public ListItemStickerBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
