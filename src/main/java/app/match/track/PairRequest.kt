/*
 * Configures a tracker for a pair event with app info, the opposite id and the pair id given at
 * construction.
 */
package app.match.track

import app.guide.bubble.AppUtils
import app.tracking.EventTracker

class PairRequest(
    private val oppositeId: String,
    private val pairId: String
) : Function1<EventTracker, Unit> {

    override fun invoke(tracker: EventTracker) {
        tracker.userInfoBuilder = {
            AppUtils.applyAppInfo(it)
            it.setOppositeId(oppositeId)
        }
        tracker.matchInfoBuilder = {
            it.setMatchId(it.matchId)
            it.setPairId(pairId)
        }
    }
}
