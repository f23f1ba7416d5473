/*
 * Sets the tracker's user info to the current role and its content info to this conversation id.
 */
package app.match.track

import app.tracking.EventTracker

class ConversationBlock(val conversationId: String) : (EventTracker) -> Unit {

    override fun invoke(track: EventTracker) {
        track.setUserInfoBuilder(RoleBuilder)
        track.setContentInfoBuilder(ConversationIdBuilder(this))
    }
}
