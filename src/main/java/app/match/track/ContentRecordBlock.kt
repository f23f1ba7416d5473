/*
 * Holds a content record's type, title and id, and passes itself to two content builders on a
 * tracker.
 */
package app.match.track

import app.tracking.EventTracker

class ContentRecordBlock(
    val type: String,
    val title: String,
    val id: String,
) : Function1<EventTracker, Unit> {

    override fun invoke(tracker: EventTracker) {
        tracker.contentAddInfoBuilder = RecordTypeBlock(this)
        tracker.contentInfoBuilder = ContentTitleIdBlock(this)
    }
}
