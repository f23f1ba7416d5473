/*
 * Configures a tracker for an update to a match card, setting the app info, the card owner's id,
 * and the card's match and pair ids.
 */
package app.match.track

import app.guide.bubble.AppUtils
import app.tracking.EventTracker
import io.belvinor.android.core.data.match.MatchCard

class MatchCardUpdate(
    private val matchCard: MatchCard
) : Function1<EventTracker, Unit> {

    override fun invoke(tracker: EventTracker) {
        // App info is applied before the opposite id, which is empty when the card has no profile.
        tracker.userInfoBuilder = {
            AppUtils.applyAppInfo(it)
            it.setOppositeId(matchCard.userProfile?.id.orEmpty())
        }
        tracker.matchInfoBuilder = {
            it.setMatchId(matchCard.id)
            it.setPairId(matchCard.pairId)
        }
    }
}
