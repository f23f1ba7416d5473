/*
 * Configures a tracker with UserBaseBlock user info and a MatchMapBlock built from the match id
 * map and the type counts, which default to empty.
 */
package app.match.track

import app.tracking.EventTracker

class MatchRecordConfig(
    val matchIds: Map<String, String>,
    val typeCount: Map<String, Any> = emptyMap(),
) : Function1<EventTracker, Unit> {

    override fun invoke(tracker: EventTracker) {
        tracker.userInfoBuilder = UserBaseBlock
        tracker.matchInfoBuilder = MatchMapBlock(
            matchIds = matchIds,
            typeCount = typeCount
        )
    }
}
