/*
 * Tags a tracker with a match card: user info from AppUtils, the card owner's id as the opposite
 * user (empty when there is no profile), and the card's match and pair ids.
 */
package app.match.track

import app.guide.bubble.AppUtils
import app.tracking.EventTracker
import io.belvinor.android.core.data.match.MatchCard

class MatchCardBlock2(private val card: MatchCard) : TrackEventBuilder {

    override fun invoke(tracker: EventTracker) {
        tracker.setUserInfoBuilder {
            AppUtils.fillUserInfo(it)
            it.oppositeId = card.userProfile?.id ?: ""
        }
        tracker.setMatchInfoBuilder {
            it.matchId = card.id
            it.pairId = card.pairId
        }
    }

}
