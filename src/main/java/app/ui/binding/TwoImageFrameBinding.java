package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoImageFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgRight2;

  /**
   * imgRight and imgRight2 share the ImageView type. Swapping them still compiles, so keep the
   * argument order.
   */
  public TwoImageFrameBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgRight,
      @NonNull ImageView imgRight2) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.imgRight2 = imgRight2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
