/*
 * Configures a tracker for a match card, setting the card owner's id, the card's match and pair
 * ids, and a total length in the extra app info.
 */
package app.match.track

import app.tracking.EventTracker
import io.belvinor.android.core.data.match.MatchCard

class CardTotalLengthRequest(
    private val card: MatchCard,
    private val totalLength: Int,
) : Function1<EventTracker, Unit> {

    override fun invoke(tracker: EventTracker) {
        // A card without a user profile yields an empty opposite id rather than null.
        tracker.userInfoBuilder = {
            it.oppositeId = card.userProfile?.id.orEmpty()
        }
        tracker.matchInfoBuilder = {
            it.setMatchId(card.id)
            it.setPairId(card.pairId)
        }
        tracker.appAddInfoBuilder = {
            it.totalLength = totalLength
        }
    }
}
