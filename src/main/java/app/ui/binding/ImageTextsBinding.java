/*
 * Binds the layout layout_match_success_bottom_bar. inflate creates the view tree and passes its
 * root to bind, which finds five children by id in a fixed order and throws for the first one that
 * is missing. The object exposes the views under two sets of names: four aliases point at the same
 * instances as leftIcon, rightIcon, titleText and footerText, so a change made through either name
 * shows under the other. getRoot returns the ConstraintLayout itself.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import io.belvinor.match.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;
  @NonNull public final ImageView ivAvatar; // the view of leftIcon, under the name its callers use
  @NonNull public final ImageView btnReal; // the view of rightIcon, under the name its callers use
  @NonNull public final TextView tvScreenName; // the view of titleText, under the name its callers use
  @NonNull public final TextView tvAge; // the view of footerText, under the name its callers use

  /**
   * The aliases are assigned from the same arguments as the main fields, so the two names can
   * never refer to different views.
   */
  public ImageTextsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.ivAvatar = leftIcon;
    this.btnReal = rightIcon;
    this.tvScreenName = titleText;
    this.tvAge = footerText;
  }

  /**
   * Returns ConstraintLayout instead of View; Java allows this narrower return type on an
   * override, so callers get the layout type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached root: with a null parent and attachToParent false, the view is created but
   * placed nowhere until the caller adds it.
   */
  @NonNull
  public static ImageTextsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself instead of the parent, which
    // is what bind needs, while a non-null parent still supplies layout parameters; attaching is
    // then done by hand with addView.
    View root = inflater.inflate(R.layout.layout_match_success_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the later throw always names the view that failed; for
    // example, when ivAvatar and btnReal are found but tvScreenName is not, id is still
    // R.id.tvScreenName at the break.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      // findChildViewById searches below rootView and skips the root itself, so a root that
      // carries one of these ids does not count as that child.
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }
      id = R.id.btnReal;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }
      id = R.id.tvScreenName;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.tvAge;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // after all five views were found.
      return new ImageTextsBinding((ConstraintLayout) rootView, leftIcon, rightIcon, titleText, subtitleText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
