/*
 * Keeps a list row's views under a LinearLayout root: a rounded circle image, an icon, a divider,
 * a Group, and name, sub and time texts. All of them are set only through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final RoundedImageView ivCircle;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSub;

  @NonNull
  public final TextView txtTime;

  /**
   * txtName, txtSub and txtTime are all TextViews, so keeping them in order is up to the caller; a
   * swapped call compiles and shows each text in the wrong place.
   */
  public RoundedItemBinding(@NonNull LinearLayout rootView, @NonNull Group group,
      @NonNull RoundedImageView ivCircle, @NonNull ImageView imgIcon, @NonNull View dividerView,
      @NonNull ConstraintLayout stickyParent,
      @NonNull TextView txtName, @NonNull TextView txtSub, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.group = group;
    this.ivCircle = ivCircle;
    this.imgIcon = imgIcon;
    this.dividerView = dividerView;
    this.txtName = txtName;
    this.txtSub = txtSub;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
