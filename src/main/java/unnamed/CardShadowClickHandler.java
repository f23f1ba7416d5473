/*
 * Handles a click on the shadow over a limited match card inside a BaseMatchFragment. Index 0
 * opens the limit dialog and index 1 the killed-limit dialog, each using the fragment's context.
 * Both then look up the card at the fragment's current position. If a card is there, they send a
 * tracking event with the fragment as page and a MatchCardUpdate built from that card. The two
 * branches differ only in the dialog and the event name.
 */
package unnamed;

import io.belvinor.android.core.data.match.MatchCard;

import app.guide.bubble.AppUtils;
import app.match.recommend.BaseMatchFragment;
import app.tracking.PageNameProvider;
import app.match.track.MatchCardUpdate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardShadowClickHandler extends Lambda<Unit> implements Function0<Unit> {
    // Selects which of the merged callbacks runs.
    public final int index;
    public final Object target;

    @Override
    public final Unit invoke() {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            AppUtils.showKilledLimitDialog(((BaseMatchFragment) this.target).getContext2());
            BaseMatchFragment fragment = ((BaseMatchFragment) this.target);
            // When getItemOrNull yields null, the dialog has already been shown but no event is
            // tracked.
            MatchCard matchCard = (MatchCard) fragment.getCardAdapter().getItemOrNull(fragment.getCurrentPosition());
            if (matchCard != null) {
                // The same fragment is passed as the PageNameProvider for the event.
                PageNameProvider trackPage = ((BaseMatchFragment) this.target);
                Intrinsics.checkNotNullParameter(trackPage, "$this$trackDeadCardShadowClick");
                Intrinsics.checkNotNullParameter(matchCard, "matchCard");
                AppUtils.trackEvent(trackPage, "killed_limit_card_click", new MatchCardUpdate(matchCard));
            }
            return Unit.INSTANCE;
        }
        AppUtils.showLimitDialog(((BaseMatchFragment) this.target).getContext2());
        BaseMatchFragment fragment2 = ((BaseMatchFragment) this.target);
        MatchCard matchCard2 = (MatchCard) fragment2.getCardAdapter().getItemOrNull(fragment2.getCurrentPosition());
        if (matchCard2 != null) {
            // Mirrors the index-1 branch; only the receiver label checked and the event name
            // profile_limit_card_click differ.
            PageNameProvider trackPage2 = ((BaseMatchFragment) this.target);
            Intrinsics.checkNotNullParameter(trackPage2, "$this$trackCardShadowClick");
            Intrinsics.checkNotNullParameter(matchCard2, "matchCard");
            AppUtils.trackEvent(trackPage2, "profile_limit_card_click", new MatchCardUpdate(matchCard2));
        }
        return Unit.INSTANCE;
    }

    public CardShadowClickHandler(int i, Object obj) {
        super(0);
        this.index = i;
        this.target = obj;
    }
}
