/*
 * Holds the three images, the content text and the two buttons of a merge-style match dialog.
 * inflate puts the layout's children into a required parent and binds against it, so the binding's
 * root is that parent rather than a view of the layout. bind checks the six ids in a fixed order
 * and throws on the first one that has no view.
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

/** Hand-written like the view-binding generator's output for dialog_match_success.xml. */
public final class DialogMatchSuccessBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnCancel;

  /**
   * Reached only from bind, once all six lookups have succeeded, so every field is non-null.
   */
  private DialogMatchSuccessBinding(@NonNull View rootView,
      @NonNull ImageView ivCenter,
      @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight,
      @NonNull TextView tvContent,
      @NonNull TextView btnOk,
      @NonNull TextView btnCancel) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvContent = tvContent;
    this.btnOk = btnOk;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchSuccessBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.dialog_match_success, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogMatchSuccessBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each failed lookup leaves id at that view's id and jumps past the
    // return to the error path. With ivLeft absent, the message names ivLeft whatever else is
    // missing.
    missingId: {
      id = R.id.ivCenter;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }
      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }
      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      return new DialogMatchSuccessBinding((View) rootView,
          ivCenter,
          ivLeft,
          ivRight,
          tvContent,
          btnOk,
          btnCancel);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
