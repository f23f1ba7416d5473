/*
 * Tags a tracker event with a message sent in a conversation: the other user's id as the opposite
 * user, the conversation as content, and the message text as added content.
 */
package app.match.track

import app.tracking.EventTracker
import com.ralrero.match.proto.ModelType

class MessageEventBlock(private val userId: String, private val conversationId: String, private val message: String) : TrackEventBuilder {

    override fun invoke(tracker: EventTracker) {
        tracker.setUserInfoBuilder {
            it.oppositeId = userId
        }
        tracker.setContentInfoBuilder {
            it.modelType = ModelType.CONVERSATION
            it.id = conversationId
        }
        tracker.setContentAddInfoBuilder {
            it.content = message
        }
    }
}
