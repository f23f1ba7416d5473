/*
 * Binds a FrameLayout that holds two ImageViews, ivIcon and foreground, looking each one up by id
 * from a given root. bind throws, naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoImageFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView foreground;

  /**
   * ivIcon and foreground share the ImageView type. Swapping them still compiles, so keep the
   * argument order.
   */
  public TwoImageFrameBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView foreground) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.foreground = foreground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Binds two_image_frame.xml: the tab icon under its selection foreground. */
  @NonNull
  public static TwoImageFrameBinding bind(@NonNull View rootView) {
    int id;
    // ivIcon is checked before foreground, so if both are missing the message names ivIcon.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }
      id = R.id.foreground;
      ImageView foreground = ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
        break missingId;
      }
      // The cast requires the root to be a FrameLayout. Any other type throws ClassCastException
      // here, after both children have been found.
      return new TwoImageFrameBinding((FrameLayout) rootView, ivIcon, foreground);
    }
    // getResourceName maps the failing id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
