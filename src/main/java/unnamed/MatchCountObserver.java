/*
 * Observes a list of match cards and writes how many of them are matches into a count view of the
 * home fragment. Kind 1 updates the male count binding and kind 0 the female one, with the same
 * filtering in both; other kinds throw a NullPointerException. When the fragment has no binding
 * for that count, the update is skipped.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.guide.bubble.AppUtils;
import app.home.tabs.HomeFragment;
import app.ui.binding.CardTextBinding;

import io.belvinor.android.core.data.match.MatchCard;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MatchCountObserver implements Observer {
    public final int kind;
    public final Object target;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                // The observed value is cast to a List; its non-null check runs only after a
                // binding is found.
                Iterable<MatchCard> iterable = (List) obj;
                CardTextBinding cardTextBinding = ((HomeFragment) this.target).getMaleCountBinding();
                if (cardTextBinding != null) {
                    Intrinsics.checkNotNullExpressionValue(iterable, "it");
                    // Counts by collecting matching cards into a new list and taking its size: of
                    // five cards where two report isMatch, the count set is 2.
                    ArrayList arrayList = new ArrayList();
                    for (MatchCard matchCard : iterable) {
                        if (matchCard.isMatch()) {
                            arrayList.add(matchCard);
                        }
                    }
                    AppUtils.setCount(cardTextBinding, arrayList.size());
                    return;
                }
                return;
            } else {
                throw null;
            }
        }
        Iterable<MatchCard> femaleIterable = (List) obj;
        CardTextBinding femaleBinding = ((HomeFragment) this.target).getFemaleCountBinding();
        if (femaleBinding != null) {
            Intrinsics.checkNotNullExpressionValue(femaleIterable, "it");
            ArrayList femaleMatches = new ArrayList();
            for (MatchCard femaleCard : femaleIterable) {
                if (femaleCard.isMatch()) {
                    femaleMatches.add(femaleCard);
                }
            }
            AppUtils.setCount(femaleBinding, femaleMatches.size());
        }
    }

    public MatchCountObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
