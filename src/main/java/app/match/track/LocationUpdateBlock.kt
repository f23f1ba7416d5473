/*
 * Installs a LocationBuilder, built with this block, as the tracker's user info builder.
 */
package app.match.track

import app.tracking.EventTracker
import io.belvinor.android.core.data.Location

class LocationUpdateBlock(val location: Location) : TrackEventBuilder {

    override fun invoke(tracker: EventTracker) {
        tracker.setUserInfoBuilder(LocationBuilder(this))
    }
}
