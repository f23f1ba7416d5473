/*
 * Sets UserProfileBlock as the tracker's user info builder and does nothing else.
 */
package app.match.track

import app.tracking.EventTracker

object UserProfileEventBlock : TrackEventBuilder {

    override fun invoke(tracker: EventTracker) {
        tracker.setUserInfoBuilder(UserProfileBlock)
    }

}
