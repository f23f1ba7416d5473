package app.guide.bubble

import android.widget.ImageView
import io.belvinor.android.core.data.chat.ChatMessage
import io.belvinor.android.core.data.chat.Conversation

// Chat list and message helpers.

/** Messages that show their time: the users' texts and stickers, not system notices. */
fun isTimedMessage(message: ChatMessage): Boolean = message.type == "text" || message.type == "sticker"

/** Less than one of the conversation's days is left. */
val Conversation.inOneDay: Boolean get() = dayInfo?.let { it.total - it.current <= 1f } ?: false

/** Whether the conversation status is "restarted". */
fun String?.orFalse(): Boolean = this == "restarted"

fun String?.statusOf(): Boolean = orFalse()

/** A tap on the sender's avatar opens their profile in the match [matchId]. */
fun ImageView.bindClickAndDoubleClick(message: ChatMessage, matchId: String, restarted: Boolean) {
    setOnClickListener { message.user?.let { AppUtils.openUserProfile(context, it, it.id, matchId) } }
}

fun ImageView.bindUserClick(message: ChatMessage, matchId: String, restarted: Boolean) =
    bindClickAndDoubleClick(message, matchId, restarted)
