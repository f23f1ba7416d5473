/*
 * Holds a title, an image, and subtitle and footer texts under a plain View root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewImageTextBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * Two ImageView arguments come one after the other, and imageView is the second of them; passing
   * the two in the other order compiles and stores the wrong view.
   */
  public ViewImageTextBinding(@NonNull View rootView, @NonNull TextView titleText,
      @NonNull ImageView iconView, @NonNull ImageView imageView, @NonNull TextView subtitleText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.imageView = imageView;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
