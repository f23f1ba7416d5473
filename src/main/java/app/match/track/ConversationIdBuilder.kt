/*
 * Fills content info as a conversation with a ConversationBlock's id; same fields as
 * ConversationContentBuilder, from a different holder.
 */
package app.match.track

import com.ralrero.match.proto.ContentInfo
import com.ralrero.match.proto.ModelType

class ConversationIdBuilder(private val holder: ConversationBlock) :
    (ContentInfo.Builder) -> Unit {

    override fun invoke(builder: ContentInfo.Builder) {
        builder.modelType = ModelType.CONVERSATION
        builder.id = holder.conversationId
    }
}
