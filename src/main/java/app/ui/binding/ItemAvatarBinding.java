/*
 * Keeps an avatar item's circle image, name and sub texts, and an inner ConstraintLayout named
 * stickyParent, with another ConstraintLayout as the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ConstraintLayout stickyParent;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSub;

  /**
   * rootView and stickyParent share the ConstraintLayout type, and txtName and txtSub share
   * TextView. Argument order must be kept by hand because a swap in either pair compiles.
   */
  public ItemAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCircle,
      @NonNull ConstraintLayout stickyParent, @NonNull TextView txtName, @NonNull TextView txtSub) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.stickyParent = stickyParent;
    this.txtName = txtName;
    this.txtSub = txtSub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
