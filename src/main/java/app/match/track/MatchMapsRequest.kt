/*
 * Configures a tracker with basic user info and two maps of match data.
 */
package app.match.track

import app.tracking.EventTracker

class MatchMapsRequest(
    private val cards: Map<String, String>,
    private val data: Map<String, Any>,
) : Function1<EventTracker, Unit> {

    override fun invoke(tracker: EventTracker) {
        tracker.userInfoBuilder = BasicUserInfo
        tracker.matchInfoBuilder = {
            it.putAllMatchIds(cards)
            it.putAllTypeCount(data.mapValues { it.value.toString() })
        }
    }
}
