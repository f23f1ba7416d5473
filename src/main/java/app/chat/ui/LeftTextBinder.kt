/*
 * Fills an incoming text chat row: a badged avatar, an optional timestamp, the message text on a
 * colored background with a long-press menu, and avatar click handling. The holder provides the
 * match id and a status callback for the avatar clicks.
 */
package app.chat.ui

import app.guide.bubble.bindClickAndDoubleClick
import app.guide.bubble.formatTime
import app.guide.bubble.orFalse
import app.guide.bubble.setupLongClickMenu
import app.guide.bubble.takeIfVisible
import app.image.load.loadInto as loadAvatarWithUserBadge
import app.ui.common.ShapeDrawables
import app.ui.image.UserBadgeStyle
import io.belvinor.android.core.data.chat.ChatMessage
import io.belvinor.match.R
import io.belvinor.match.chat.ChatLeftViewHolder
import io.belvinor.match.databinding.ListItemChatLeftBinding as TwoTextImageBinding

class LeftTextBinder(
    private val holder: ChatLeftViewHolder,
    private val item: ChatMessage
) : (TwoTextImageBinding) -> Unit {
    override operator fun invoke(binding: TwoTextImageBinding) {
        val message = item

        binding.ivAvatar.loadAvatarWithUserBadge(message.user?.avatar?.picUrl, UserBadgeStyle(message.user))
        // The time text is set only when takeIfVisible returns the view, not null.
        binding.subtitleText.takeIfVisible(false, TimestampVisibilityProbe(message))
            ?.text = message.time().formatTime()

        binding.tvContent.apply {
            text = message.payload?.text
            background = ShapeDrawables.createBackground(R.color.chat_left_bg, 10f)
            // The long-press menu receives two labels plus the sender's id and screen name. Each
            // falls back to an empty string when the user is absent.
            setupLongClickMenu(
                arrayListOf("复制", "举报"),
                item.user?.id ?: "",
                item.user?.screenName ?: ""
            )
        }

        // A null result from statusCallback is turned into false by orFalse before it is passed.
        binding.ivAvatar.bindClickAndDoubleClick(
            message,
            holder.matchId,
            holder.statusCallback().orFalse()
        )
    }
}
