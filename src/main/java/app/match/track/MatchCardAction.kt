/*
 * Configures a tracker for an action on a match card, setting the card owner's id as the opposite
 * id, the app info, and the card's match and pair ids.
 */
package app.match.track

import app.guide.bubble.AppUtils
import app.tracking.EventTracker
import io.belvinor.android.core.data.match.MatchCard

class MatchCardAction(
    private val card: MatchCard
) : Function1<EventTracker, Unit> {

    override fun invoke(tracker: EventTracker) {
        // The opposite id is empty when the card has no user profile.
        tracker.userInfoBuilder = {
            it.setOppositeId(card.userProfile?.id.orEmpty())
            AppUtils.applyAppInfo(it)
        }
        tracker.matchInfoBuilder = {
            it.setMatchId(card.id)
            it.setPairId(card.pairId)
        }
    }
}
