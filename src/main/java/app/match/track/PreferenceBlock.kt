/*
 * Registers a match info builder on the tracker that copies this block's preference map.
 */
package app.match.track

import app.tracking.EventTracker

class PreferenceBlock(val preferenceMap: Map<String, String>) :
    (EventTracker) -> Unit {

    override fun invoke(tracker: EventTracker) {
        tracker.setMatchInfoBuilder(PreferenceBuilder(this))
    }
}
