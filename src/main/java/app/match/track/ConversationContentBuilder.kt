/*
 * Fills content info as a conversation, taking the id from the chat message's conversation id
 * rather than its own id.
 */
package app.match.track

import com.ralrero.match.proto.ContentInfo
import com.ralrero.match.proto.ModelType

class ConversationContentBuilder(private val holder: ChatMessageBlock) :
    (ContentInfo.Builder) -> Unit {

    override fun invoke(builder: ContentInfo.Builder) {
        builder.modelType = ModelType.CONVERSATION
        builder.id = holder.message.conversationId
    }
}
