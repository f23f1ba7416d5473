/*
 * Sets a tracker's user, content and page builders, and hands this block itself to the content and
 * page builders it creates.
 */
package app.match.track

import app.tracking.EventTracker

class ContentTypeTrackBlock(val content: String, val type: String) : TrackEventBuilder {

    override fun invoke(tracker: EventTracker) {
        tracker.setUserInfoBuilder(DialogUserBuilder)
        tracker.setContentInfoBuilder(ContentTitleBuilder(this))
        tracker.setPageInfoBuilder(BlankStateBuilder(this))
    }
}
