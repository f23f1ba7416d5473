package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Three thumbnails and a caption under one ConstraintLayout root.
 */
public final class ThumbnailRowBinding implements ViewBinding {
    @NonNull public final TextView captionText;
    @NonNull public final ImageView firstImage;
    @NonNull public final ImageView secondImage;
    @NonNull public final ImageView thirdImage;
    @NonNull public final ConstraintLayout rootView;

    /**
     * Image arguments arrive as first, second, extra, then third; their shared type means any
     * misordering still compiles.
     */
    public ThumbnailRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage,
        @NonNull ImageView secondImage, @NonNull ImageView extraImage,
        @NonNull ImageView thirdImage, @NonNull TextView captionText) {
        this.rootView = rootView;
        this.captionText = captionText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
