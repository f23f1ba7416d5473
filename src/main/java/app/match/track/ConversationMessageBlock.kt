/*
 * Tags a tracker event with a chat message inside a conversation: the conversation id goes in the
 * content info, the message id in the content-add info, and UserRoleBlock sets the role.
 */
package app.match.track

import app.tracking.EventTracker
import com.ralrero.match.proto.ModelType

class ConversationMessageBlock(private val conversationId: String, private val messageId: String) : TrackEventBuilder {

    override fun invoke(tracker: EventTracker) {
        tracker.setUserInfoBuilder(UserRoleBlock)
        tracker.setContentInfoBuilder {
            it.modelType = ModelType.CONVERSATION
            it.id = conversationId
        }
        tracker.setContentAddInfoBuilder {
            it.modelType = ModelType.CHAT_MESSAGE
            it.id = messageId
        }
    }
}
