/*
 * Sets only the opposite user id in a tracker's user info builder.
 */
package app.match.track

import app.tracking.EventTracker

class IdEventBlock(private val id: String) : TrackEventBuilder {

    override fun invoke(tracker: EventTracker) {
        tracker.setUserInfoBuilder {
            it.oppositeId = id
        }
    }
}
