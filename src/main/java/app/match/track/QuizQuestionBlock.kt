/*
 * Registers a content info builder reporting this block's question id as a quiz question.
 */
package app.match.track

import app.tracking.EventTracker

class QuizQuestionBlock(val questionId: String) : (EventTracker) -> Unit {

    override fun invoke(track: EventTracker) {
        track.setContentInfoBuilder(QuizQuestionIdBuilder(this))
    }
}
