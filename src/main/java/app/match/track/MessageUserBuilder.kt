/*
 * Sets the opposite id to the message user's id, or an empty string when the message has no user,
 * then calls AppUtils.fillUserInfo.
 */
package app.match.track

import app.guide.bubble.AppUtils
import com.ralrero.match.proto.UserInfo

class MessageUserBuilder(private val holder: ChatMessageBlock) : (UserInfo.Builder) -> Unit {

    override fun invoke(builder: UserInfo.Builder) {
        builder.oppositeId = (holder.message.user?.id ?: "")
        AppUtils.fillUserInfo(builder)
    }
}
