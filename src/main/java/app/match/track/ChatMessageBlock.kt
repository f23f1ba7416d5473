/*
 * Registers content, content-add, match and user info builders on a tracker; each builder keeps
 * this block and reads its message, match id or restart flag.
 */
package app.match.track

import app.tracking.EventTracker
import io.belvinor.android.core.data.chat.ChatMessage

class ChatMessageBlock(
    val message: ChatMessage,
    val matchId: String,
    val restart: Boolean
) : (EventTracker) -> Unit {

    override fun invoke(track: EventTracker) {
        track.setContentInfoBuilder(ConversationContentBuilder(this))
        track.setContentAddInfoBuilder(ChatMessageTypeBuilder(this))
        track.setMatchInfoBuilder(RestartStatusBuilder(this))
        track.setUserInfoBuilder(MessageUserBuilder(this))
    }
}
