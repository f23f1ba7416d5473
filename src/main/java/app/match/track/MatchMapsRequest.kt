package app.match.track

import app.tracking.EventTracker

class MatchMapsRequest(
    private val matchIds: Map<String, String>,
    private val typeCount: Map<String, Int>,
) : Function1<EventTracker, Unit> {

    override fun invoke(tracker: EventTracker) {
        tracker.userInfoBuilder = BasicUserInfo
        // putAll merges both maps into the builder's existing entries, and a repeated key takes
        // the new value.
        tracker.matchInfoBuilder = {
            it.putAllMatchIds(matchIds)
            it.putAllTypeCount(typeCount.mapValues { it.value.toString() })
        }
    }
}
