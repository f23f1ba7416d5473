/*
 * Holds the views of a card made of an image, a FrameLayout, an inner ConstraintLayout, a caption
 * text, a CommonTriangleView and a SingleLineZoomTextView. The constructor stores these seven
 * references, including the root. It then fills seven alias fields that reuse the same objects, so
 * callers may use either naming.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.belvinor.match.view.CommonTriangleView;
import io.belvinor.match.view.SingleLineZoomTextView;

public final class TriangleCardBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final CommonTriangleView triangleView;

  @NonNull
  public final SingleLineZoomTextView zoomText;

  public TriangleCardBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull FrameLayout frameContainer, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView captionText, @NonNull CommonTriangleView triangleView,
      @NonNull SingleLineZoomTextView zoomText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.frameContainer = frameContainer;
    this.contentLayout = contentLayout;
    this.captionText = captionText;
    this.triangleView = triangleView;
    this.zoomText = zoomText;
    // Each alias is final and is assigned from a primary field set just above it, so an alias and
    // its primary field cannot diverge after construction.
    this.ivPlaceholder = this.imageView;
    this.layContent = this.frameContainer;
    this.tvAnswer = this.captionText;
    this.tvBottomTriangle = this.triangleView;
    // zoom and tvTopTitle both refer to zoomText, so one SingleLineZoomTextView sits behind three
    // field names; a change made through any of them changes the same view.
    this.zoom = this.zoomText;
    this.layInside = this.contentLayout;
    this.tvTopTitle = this.zoomText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The same view as imageView. */
  @NonNull
  public final ImageView ivPlaceholder;

  /** The same view as frameContainer. */
  @NonNull
  public final FrameLayout layContent;

  /** The same view as captionText. */
  @NonNull
  public final TextView tvAnswer;

  /** The same view as triangleView. */
  @NonNull
  public final CommonTriangleView tvBottomTriangle;

  /** The same view as zoomText. */
  @NonNull
  public final SingleLineZoomTextView zoom;

  /** The same view as contentLayout. */
  @NonNull
  public final ConstraintLayout layInside;

  /** The same view as zoomText. */
  @NonNull
  public final SingleLineZoomTextView tvTopTitle;
}
