/*
 * Binds the list_item_match layout, whose root is a NewMatchCardView. inflate creates it detached,
 * adds it to the parent when asked, and then calls bind. bind performs no child lookups, so the
 * only ways it can fail are a null root or a root of the wrong type.
 */
package app.ui.binding;

import io.belvinor.match.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.belvinor.match.match.card.NewMatchCardView;

public final class MatchCardPairBinding implements ViewBinding {
    @NonNull
    public final NewMatchCardView rootView;

    @NonNull
    public final NewMatchCardView secondCard;

    public MatchCardPairBinding(@NonNull NewMatchCardView rootView,
                                @NonNull NewMatchCardView secondCard) {
        this.rootView = rootView;
        this.secondCard = secondCard;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


  @NonNull
  public static MatchCardPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchCardPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, when given, only supplies
    // layout parameters. attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.list_item_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The layout's root is the card itself, so it fills both fields. */
  @NonNull
  public static MatchCardPairBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with a message naming
    // the argument before it reaches the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both casts fail with a ClassCastException if the layout root is not a NewMatchCardView.
    return new MatchCardPairBinding((NewMatchCardView) rootView, (NewMatchCardView) rootView);
  }
}
