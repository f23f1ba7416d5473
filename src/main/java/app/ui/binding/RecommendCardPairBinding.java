/*
 * Inflates and binds a list item whose root is a RecommendMoreCardView. Both inflate overloads
 * lead into bind, which casts the root and stores it in both fields, so rootCard and secondCard
 * name one card.
 */
package app.ui.binding;

import io.belvinor.match.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.belvinor.match.match.card.RecommendMoreCardView;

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

  @NonNull
  public static RecommendCardPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendCardPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here still lets the parent supply layout parameters. Attachment, when
    // requested, is done by addView afterwards, so the view handed to bind is the item itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.list_item_recommend_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The layout's root is the card itself, so it fills both fields. */
  @NonNull
  public static RecommendCardPairBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a RecommendMoreCardView fails at this cast with a ClassCastException.
    return new RecommendCardPairBinding((RecommendMoreCardView) rootView, (RecommendMoreCardView) rootView);
  }
}
