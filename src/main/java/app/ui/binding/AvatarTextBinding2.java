/*
 * Gives typed access to the views of the match_card_recommend_more layout, either by inflating it
 * into a parent or by binding a view tree that already exists. bind looks up each required child
 * by id and throws if any is absent. inflate adds the layout's views to the parent and then binds
 * the parent itself, so the parent becomes the root. The extra text-view fields are second names
 * for the same two views.
 */
package app.ui.binding;

import io.belvinor.match.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class AvatarTextBinding2 implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView txtAvatar;

  @NonNull
  public final TextView txtCoins;
  @NonNull public final TextView descTextView; // the view of txtAvatar, under the name its callers use
  @NonNull public final TextView nameTextView; // the view of txtCoins, under the name its callers use
  @NonNull public final TextView tvStart; // the view of txtAvatar, under the name its callers use

  public AvatarTextBinding2(@NonNull View rootView, @NonNull RoundedImageView ivContact,
      @NonNull TextView txtAvatar, @NonNull TextView txtCoins) {
    this.rootView = rootView;
    this.txtAvatar = txtAvatar;
    this.txtCoins = txtCoins;
    // The alias fields take the very same argument references, so an alias and its partner are one
    // view object, and a change made through either name shows on both.
    this.descTextView = txtAvatar;
    this.nameTextView = txtCoins;
    this.tvStart = txtAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarTextBinding2 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check names the parent argument in the exception. The parent matters because it
    // becomes the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. The view it returns is
    // ignored because the binding is built from parent.
    inflater.inflate(R.layout.match_card_recommend_more, parent);
    return bind(parent);
  }

  @NonNull
  public static AvatarTextBinding2 bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it on the first child that came back
    // null. The order is ivContact, descTextView, nameTextView, so if both text views are missing
    // only descTextView is reported.
    missingId: {
      id = R.id.ivContact;
      RoundedImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }
      id = R.id.descTextView;
      TextView txtAvatar = ViewBindings.findChildViewById(rootView, id);
      if (txtAvatar == null) {
        break missingId;
      }
      id = R.id.nameTextView;
      TextView txtCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtCoins == null) {
        break missingId;
      }
      return new AvatarTextBinding2(rootView, ivContact, txtAvatar, txtCoins);
    }
    // getResourceName turns the numeric id back into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
