/*
 * Gives typed access to a match card overlay: a finger view, a Lottie double-like animation, the
 * card content view and its scroll bar. inflate merges match_card_overlay into a parent and binds
 * that parent. bind finds each child by id and fails with the resource name of the first one
 * missing. Each view is reachable under two field names, and the second set matches the ids the
 * views carry in the layout.
 */
package app.ui.binding;

import io.belvinor.match.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import io.belvinor.match.match.card.CardScrollBar;
import io.belvinor.match.match.card.MatchCardContent;

public final class CardOverlayBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LottieAnimationView doubleLike;

  @NonNull
  public final View fingerView;

  @NonNull
  public final CardScrollBar imageIndicator;

  @NonNull
  public final MatchCardContent imgLikeOk;
  @NonNull public final View overlayView; // the view of fingerView, under the name its callers use
  @NonNull public final LottieAnimationView animationView; // the view of doubleLike, under the name its callers use
  @NonNull public final MatchCardContent contentView; // the view of imgLikeOk, under the name its callers use
  @NonNull public final CardScrollBar scrollBar; // the view of imageIndicator, under the name its callers use

  public CardOverlayBinding(@NonNull View rootView, @NonNull View fingerView,
      @NonNull LottieAnimationView doubleLike, @NonNull MatchCardContent imgLikeOk,
      @NonNull CardScrollBar imageIndicator) {
    this.rootView = rootView;
    this.doubleLike = doubleLike;
    this.fingerView = fingerView;
    this.imageIndicator = imageIndicator;
    this.imgLikeOk = imgLikeOk;
    // Each alias receives the same reference as its partner field, so the two names never point at
    // different views.
    this.overlayView = fingerView;
    this.animationView = doubleLike;
    this.contentView = imgLikeOk;
    this.scrollBar = imageIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOverlayBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required because it becomes the root that bind searches, and the explicit
    // check names it in the exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the overlay's views to parent. The view this call
    // returns is not used because bind reads from parent.
    inflater.inflate(R.layout.match_card_overlay, parent);
    return bind(parent);
  }

  @NonNull
  public static CardOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run overlayView, animationView, contentView, scrollBar. The first null breaks out
    // with id still set to that child. For example, a missing animationView produces a message
    // naming animationView even if scrollBar is also absent.
    missingId: {
      id = R.id.overlayView;
      View fingerView = ViewBindings.findChildViewById(rootView, id);
      if (fingerView == null) {
        break missingId;
      }
      id = R.id.animationView;
      LottieAnimationView doubleLike = ViewBindings.findChildViewById(rootView, id);
      if (doubleLike == null) {
        break missingId;
      }
      id = R.id.contentView;
      MatchCardContent imgLikeOk = ViewBindings.findChildViewById(rootView, id);
      if (imgLikeOk == null) {
        break missingId;
      }
      id = R.id.scrollBar;
      CardScrollBar imageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageIndicator == null) {
        break missingId;
      }
      return new CardOverlayBinding(rootView, fingerView, doubleLike, imgLikeOk, imageIndicator);
    }
    // Reached only through a break. The return inside the block is the sole success path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
