/*
 * Fills added-content info for a chat message: its model type, the message id and a type derived
 * from the payload link.
 */
package app.match.track

import com.ralrero.match.proto.ContentAddInfo
import com.ralrero.match.proto.ModelType

class ChatMessageTypeBuilder(private val holder: ChatMessageBlock) :
    (ContentAddInfo.Builder) -> Unit {

    override fun invoke(builder: ContentAddInfo.Builder) {
        builder.modelType = ModelType.CHAT_MESSAGE
        builder.id = holder.message.id
        val linkUrl = holder.message.payload?.linkUrl ?: ""
        // The first matching substring wins, so order matters; a null payload or link, or no
        // match, gives an empty type.
        builder.type = when {
            linkUrl.contains("updateSocialActivities") -> "chat_without_invitee_activities"
            linkUrl.contains("copyWechat") -> "chat_confirm_wechat"
            linkUrl.contains("dialog/wechatInvitation") -> "chat_exchange_wechat"
            linkUrl.contains("dialog/otherQuizTextAnswer") -> "view_quiz_answer"
            else -> ""
        }
    }
}
