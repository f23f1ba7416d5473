/*
 * Binds the user's own sent message to its row: avatar, optional timestamp, text with a copy menu,
 * and a retry icon that reposts the message. The retry icon shows only when status is -1, and the
 * error line only when the message carries an error. The avatar also gets message actions tied to
 * the holder's match id and status.
 */
package app.chat.ui

import app.guide.bubble.*
import app.image.load.loadInto
import androidx.core.view.isVisible
import io.belvinor.match.databinding.ListItemChatRightBinding as ThreeTextBinding
import app.ui.common.ShapeDrawables
import app.ui.image.UserBadgeStyle
import io.belvinor.android.core.data.chat.ChatMessage
import io.belvinor.match.R
import io.belvinor.match.chat.ChatRightViewHolder

/**
 * 用户的聊天信息的绑定
 */
internal class RightMessageBinder(
    private val holder: ChatRightViewHolder,
    private val message: ChatMessage
) : (ThreeTextBinding) -> Unit {

    override fun invoke(binding: ThreeTextBinding) {
        binding.leftIcon.loadInto(
            message.user?.avatar?.picUrl,
            UserBadgeStyle(message.user)
        )

        binding.countText.visibleIf { // 设置时间的格式
            message.shouldShowTimestamp
        }?.let {
            it.text = message.time().formatTime()
        }
        // 信息内容设置
        binding.titleText.let {
            it.text = message.payload?.text
        }
        // 重新设置
        binding.rightIcon.bindClick {
            message.post()
        }

        binding.subtitleText.visibleIf { // 发送失败的错误信息
            message.error != null
        }?.let {
            // The text is set only when visibleIf hands back the view.
            it.text = message.error!!.error
        }

        binding.rightIcon.isVisible = message.status == -1
        binding.titleText.background =
            ShapeDrawables.createBackground(R.color.primary_light, 10f)
        // 消息复制功能
        binding.titleText.setCopyMenu(listOf("复制"), "", "")
        binding.leftIcon.bindMessageAction(
            message,
            holder.matchId,
            holder.statusCallback.invoke().wrapStatus()
        )
    }
}
