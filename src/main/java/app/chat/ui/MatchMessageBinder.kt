/*
 * Binds a chat message to an image-and-text row. It loads the sender's avatar with a badge style
 * built from the same user, shows the formatted time only when the message asks for it, paints a
 * shaped light background, and makes the subtitle start an update check through
 * UpgradeClickAction.
 */
package app.chat.ui

import app.guide.bubble.*
import app.image.load.loadInto
import io.belvinor.match.databinding.ListItemChatUnknownBinding as ImageTextRowBinding
import app.ui.common.ShapeDrawables
import app.ui.image.UserBadgeStyle
import app.push.util.setThrottledClickListener
import io.belvinor.android.core.data.chat.ChatMessage
import io.belvinor.match.R

internal class MatchMessageBinder(
    private val message: ChatMessage
) : (ImageTextRowBinding) -> Unit {
    override fun invoke(binding: ImageTextRowBinding) {
        binding.iconView.loadInto(
            message.user?.avatar?.picUrl,
            UserBadgeStyle(message.user)
        )

        binding.titleText.visibleIf { // 设置时间的显示
            message.shouldShowTimestamp
        }?.run {
            text = message.time().formatTime()
        }

        binding.container.background =
            ShapeDrawables.createBackground(R.color.match_primary_light, 10f)

        binding.subtitleText.setThrottledClickListener(
            UpgradeClickAction
        )
    }
}
