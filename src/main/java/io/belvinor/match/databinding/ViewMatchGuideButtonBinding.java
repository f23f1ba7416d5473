/*
 * Binds view_match_guide_button by inflating it straight into a caller-given parent, which becomes
 * the root, and then finding background, iconImage, tvTips and btnOk by id. The constructor is
 * private, so instances come only from bind, which succeeds only when all four views exist.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Hand-written like the view-binding generator's output for view_match_guide_button.xml. */
public final class ViewMatchGuideButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView btnOk;

  private ViewMatchGuideButtonBinding(@NonNull View rootView,
      @NonNull View background,
      @NonNull ImageView iconImage,
      @NonNull TextView tvTips,
      @NonNull TextView btnOk) {
    this.rootView = rootView;
    this.background = background;
    this.iconImage = iconImage;
    this.tvTips = tvTips;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchGuideButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is refused before inflation because the layout is attached into it and then
    // searched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate attaches to parent; its returned view is ignored and parent is passed to bind,
    // so getRoot returns the parent.
    inflater.inflate(R.layout.view_match_guide_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMatchGuideButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go background, iconImage, tvTips, btnOk, and id is updated before each one; a layout
    // missing both iconImage and tvTips reports iconImage, the first absent in that order.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }
      // rootView stays a plain View, so the parent may be any ViewGroup.
      return new ViewMatchGuideButtonBinding((View) rootView,
          background,
          iconImage,
          tvTips,
          btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
