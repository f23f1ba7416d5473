package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.belvinor.match.match.card.NewMatchCardView;

/**
 * The root is itself a NewMatchCardView, so getRoot() hands back the first card. secondCard is the
 * only other view held.
 */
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

}
