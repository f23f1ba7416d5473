package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.belvinor.match.draw.DrawPrizeCardView;

/**
 * The root is itself the card view, so getRoot() returns a DrawPrizeCardView widened to View.
 */
public final class DrawPrizeBinding implements ViewBinding {
    public DrawPrizeBinding(@NonNull DrawPrizeCardView rootView, @NonNull DrawPrizeCardView prizeCardView) {
        this.root = rootView;
        this.rightCard = prizeCardView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public final DrawPrizeCardView root;
    @NonNull
    public final DrawPrizeCardView rightCard;
}
