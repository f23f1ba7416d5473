package app.match.track

import app.tracking.EventTracker

class ContentRecordBlock(
    private val type: String,
    private val title: String,
    private val id: String,
) : Function1<EventTracker, Unit> {

    /**
     * Type goes to the content add-info block, and id and title go to the content info block.
     */
    override fun invoke(tracker: EventTracker) {
        tracker.contentAddInfoBuilder = RecordTypeBlock(type)
        tracker.contentInfoBuilder = ContentTitleIdBlock(id, title)
    }
}
