/*
 * Looks up the title, subtitle, super-like button and cancel text of a merge-style dialog layout
 * under a parent the caller supplies, and keeps them as final fields. inflate attaches the layout
 * into that parent and binds against it, so getRoot returns the parent. bind alone works on any
 * view whose descendants carry the four ids.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Hand-written like the view-binding generator's output for dialog_featured_like.xml. */
public final class DialogFeaturedLikeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView btnSuperLike;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private: instances come only from bind, which has already checked that every view is present.
   */
  private DialogFeaturedLikeBinding(@NonNull View rootView,
      @NonNull TextView tvTitle,
      @NonNull TextView tvSubtitle,
      @NonNull TextView btnSuperLike,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.btnSuperLike = btnSuperLike;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeaturedLikeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated children go straight into parent; bind then finds them by id beneath it.
    inflater.inflate(R.layout.dialog_featured_like, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogFeaturedLikeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view's
    // id. For example, a layout lacking btnSuperLike fails there even if tvCancel is also absent.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }
      id = R.id.btnSuperLike;
      TextView btnSuperLike = ViewBindings.findChildViewById(rootView, id);
      if (btnSuperLike == null) {
        break missingId;
      }
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }
      return new DialogFeaturedLikeBinding((View) rootView,
          tvTitle,
          tvSubtitle,
          btnSuperLike,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
