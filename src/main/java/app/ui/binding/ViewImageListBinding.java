package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * rootView is typed as View. Both children are final.
 */
public final class ViewImageListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * avatarImage and contentLayout differ in type, so swapping them fails to compile.
   */
  public ViewImageListBinding(@NonNull View rootView, @NonNull ImageView avatarImage,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
