package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.belvinor.match.match.card.RecommendMoreCardView;

/**
 * The root is itself a RecommendMoreCardView, so getRoot returns rootCard, the first card.
 * secondCard is held as a separate field.
 */
public final class RecommendCardPairBinding implements ViewBinding {
  @NonNull
  public final RecommendMoreCardView rootCard;

  @NonNull
  public final RecommendMoreCardView secondCard;

  public RecommendCardPairBinding(@NonNull RecommendMoreCardView rootCard,
      @NonNull RecommendMoreCardView secondCard) {
    this.rootCard = rootCard;
    this.secondCard = secondCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootCard;
  }
}
