/*
 * Holds a ConstraintLayout root with an image, a badge, an icon and a text view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView textView;

  /**
   * Three ImageView parameters come in a row, so their order (image, then badge, then icon) is the
   * only thing that decides which field each view lands in.
   */
  public ImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView badgeView, @NonNull ImageView iconView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.badgeView = badgeView;
    this.iconView = iconView;
    this.textView = textView;
  }

  /**
   * Returns the ConstraintLayout root typed as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
