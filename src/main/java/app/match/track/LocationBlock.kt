/*
 * Adds a location's province and city to a tracker's user info under the keys "province" and
 * "city".
 */
package app.match.track

import app.tracking.EventTracker
import io.belvinor.android.core.data.Location

class LocationBlock(private val location: Location) : TrackEventBuilder {

    override fun invoke(tracker: EventTracker) {
        tracker.setUserInfoBuilder {
            it.putAllLocation(mapOf("province" to location.province, "city" to location.city))
        }
    }
}
