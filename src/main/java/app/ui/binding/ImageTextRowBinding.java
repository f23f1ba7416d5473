package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a row with an icon, a RelativeLayout container and title and subtitle texts under a
 * ConstraintLayout root.
 */
public final class ImageTextRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * All the fields are final and set once here; the binding holds references only and performs no
   * lookup or check on them.
   */
  public ImageTextRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull ImageView iconView2, @NonNull RelativeLayout container, @NonNull TextView titleText,
      @NonNull TextView dot, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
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
