package unnamed;

import io.belvinor.android.core.data.match.MatchCard;

import app.guide.bubble.AppUtils;
import app.match.recommend.BaseMatchFragment;
import app.match.recommend.MatchTrackPage;
import app.match.track.MatchCardUpdate;

/**
 * Limit-card shadow click. Index 0 shows the limit dialog and tracks "profile_limit_card_click".
 * Index 1 shows the killed-limit dialog and tracks "killed_limit_card_click". Any other index
 * throws.
 */
public final class CardShadowClickHandler extends u3.w.c.k implements u3.w.b.a {
    // Selects which of the merged callbacks runs.
    public final int index;
    public final Object target;

    @Override
    public final Object invoke() {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            AppUtils.showKilledLimitDialog(((MatchCardShadowScope) this.target).this$0.getContext2());
            BaseMatchFragment fragment = ((MatchCardShadowScope) this.target).this$0;
            MatchCard matchCard = (MatchCard) fragment.cardAdapter.getItemOrNull(fragment.getCurrentPosition());
            // The dialog is shown even when no card is at the current position; only the tracking
            // event is skipped then.
            if (matchCard != null) {
                MatchTrackPage trackPage = ((MatchCardShadowScope) this.target).this$0;
                u3.w.c.j.e(trackPage, "$this$trackDeadCardShadowClick");
                u3.w.c.j.e(matchCard, "matchCard");
                AppUtils.trackEvent(trackPage, "killed_limit_card_click", new MatchCardUpdate(matchCard));
            }
            return u3.o.a;
        }
        AppUtils.showLimitDialog$default(((MatchCardShadowScope) this.target).this$0.getContext2(), null, 1);
        BaseMatchFragment fragment2 = ((MatchCardShadowScope) this.target).this$0;
        MatchCard matchCard2 = (MatchCard) fragment2.cardAdapter.getItemOrNull(fragment2.getCurrentPosition());
        // With no card at the current position the dialog still shows, but no event is tracked.
        if (matchCard2 != null) {
            MatchTrackPage trackPage2 = ((MatchCardShadowScope) this.target).this$0;
            u3.w.c.j.e(trackPage2, "$this$trackCardShadowClick");
            u3.w.c.j.e(matchCard2, "matchCard");
            AppUtils.trackEvent(trackPage2, "profile_limit_card_click", new MatchCardUpdate(matchCard2));
        }
        return u3.o.a;
    }

    public CardShadowClickHandler(int i, Object obj) {
        super(0);
        this.index = i;
        this.target = obj;
    }
}
