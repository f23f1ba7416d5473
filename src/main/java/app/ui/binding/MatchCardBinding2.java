/*
 * Binds the layout card_profile_detail: three image buttons and a NewMatchCardView under a
 * ConstraintLayout root. inflate creates the view tree and hands its root to bind, which looks up
 * btnPass, btnSuperLike, btnLike and card in that order and throws naming the first one missing.
 * firstImage, secondImage and thirdImage are the same instances as btnPass, btnSuperLike and
 * btnLike, so either name reaches the same view.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import io.belvinor.match.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.belvinor.match.match.card.NewMatchCardView;

public final class MatchCardBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final NewMatchCardView card;
  @NonNull public final ImageView btnPass; // the view of firstImage, under the name its callers use
  @NonNull public final ImageView btnSuperLike; // the view of secondImage, under the name its callers use
  @NonNull public final ImageView btnLike; // the view of thirdImage, under the name its callers use

  /**
   * The three ImageView arguments must come in the order pass, super like, like; the aliases
   * assigned below follow that order, so a swapped argument gives a button the wrong name under
   * both sets of fields.
   */
  public MatchCardBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull NewMatchCardView card) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.card = card;
    this.btnPass = firstImage;
    this.btnSuperLike = secondImage;
    this.btnLike = thirdImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the new root is added to it
   * directly.
   */
  @NonNull
  public static MatchCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the layout's width and height attributes resolve
    // against parent, while the returned view stays the new root that bind expects.
    View root = inflater.inflate(R.layout.card_profile_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchCardBinding2 bind(@NonNull View rootView) {
    // id always holds the id being searched, so after a break it names the missing view; for
    // example, a layout without btnLike ends with id equal to R.id.btnLike.
    int id;
    missingId: {
      id = R.id.btnPass;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }
      id = R.id.btnSuperLike;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }
      id = R.id.btnLike;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }
      id = R.id.card;
      // The result is assigned to NewMatchCardView, so a view of another class under this id
      // throws ClassCastException here instead of taking the missing-view path.
      NewMatchCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      return new MatchCardBinding2((ConstraintLayout) rootView, firstImage, secondImage, thirdImage, card);
    }
    // getResourceName turns the numeric id into a full resource name of the form package:id/name,
    // which gives a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
