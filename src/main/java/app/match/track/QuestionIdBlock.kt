/*
 * Sets a CurrentQuestionBuilder, built with this block, as the tracker's content info builder.
 */
package app.match.track

import app.tracking.EventTracker

class QuestionIdBlock(val currentQuestionId: String) :
    TrackEventBuilder {

    override fun invoke(tracker: EventTracker) {
        tracker.setContentInfoBuilder(CurrentQuestionBuilder(this))
    }

}
