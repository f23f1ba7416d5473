/*
 * Holds a cover image and a zoomable PhotoView under a ConstraintLayout root. Both views and the
 * root are stored once by the constructor, and getRoot returns the root for the caller to display
 * or attach.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final PhotoView photoView;

  public PhotoPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverImage,
      @NonNull PhotoView photoView, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
