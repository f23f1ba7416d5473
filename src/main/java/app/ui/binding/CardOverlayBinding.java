package app.ui.binding;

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

  /**
   * Parameter order (fingerView, doubleLike, imgLikeOk, imageIndicator) differs from field order.
   * fingerView is a plain View, so any view fits that slot without a compile error.
   */
  public CardOverlayBinding(@NonNull View rootView, @NonNull View fingerView,
      @NonNull LottieAnimationView doubleLike, @NonNull MatchCardContent imgLikeOk,
      @NonNull CardScrollBar imageIndicator) {
    this.rootView = rootView;
    this.doubleLike = doubleLike;
    this.fingerView = fingerView;
    this.imageIndicator = imageIndicator;
    this.imgLikeOk = imgLikeOk;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
