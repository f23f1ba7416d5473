/*
 * Copies an optional type, title and id onto an event tracker's content builders, writing an empty
 * string for each null.
 */
package app.match.track

import app.tracking.EventTracker

class ContentEventBlock(private val type: String?, private val title: String?, private val id: String?) :
    TrackEventBuilder {

    override fun invoke(tracker: EventTracker) {
        tracker.setContentAddInfoBuilder {
            it.type = type ?: ""
        }
        tracker.setContentInfoBuilder {
            it.content = title ?: ""
            it.id = id ?: ""
        }
    }

}
