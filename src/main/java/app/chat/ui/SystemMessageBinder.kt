/*
 * Binds a system message. When the payload has button text, the content block with subtitle and
 * action button shows and the footer hides; otherwise only the footer shows the same text. Tapping
 * the button opens the payload link and may log a click event.
 */
package app.chat.ui

import androidx.core.view.isVisible
import app.guide.bubble.*
import io.belvinor.match.databinding.ListItemChatSystemBinding as TextBlockBinding
import app.ui.common.ShapeDrawables
import app.match.track.ChatMessageBlock
import app.push.util.setThrottledClickListener
import io.belvinor.android.core.data.chat.ChatMessage
import io.belvinor.match.R
import io.belvinor.match.chat.ChatSystemViewHolder

/**
 * 系统的信息的绑定
 */
internal class SystemMessageBinder(
    private val holder: ChatSystemViewHolder,
    private val message: ChatMessage
) : (TextBlockBinding) -> Unit {

    override fun invoke(binding: TextBlockBinding) {

        binding.contentLayout.background =
            ShapeDrawables.createBackground(R.color.primary_light, 10f)
        binding.btnTry.background =
            ShapeDrawables.createBackground(R.color.colorAccent, Float.MAX_VALUE)
        binding.btnTry.setTextStyle()

        // The footer takes the opposite visibility, so exactly one of the two shows.
        binding.contentLayout.isVisible = !message.payload?.button.isNullOrEmpty()
        binding.footerText.isVisible = !binding.contentLayout.isVisible

        binding.subtitleText.text = message.payload?.text.orEmpty() // 设置主要的文本信息

        // 设置按钮的文本信息
        binding.btnTry.text = message.payload?.button.orEmpty()
        binding.footerText.text = message.payload?.text.orEmpty()

        binding.btnTry.setThrottledClickListener {
            // An absent linkUrl becomes an empty string passed to openLink.
            val url = message.payload?.linkUrl.orEmpty()
            holder.binding.root.context.openLink(url)

            // The event is logged only if the context yields a page name provider; the last flag
            // is true when the status callback returns restarted.
            holder.binding.root.context.getPageNameProvider()?.run {
                    trackEvent(
                        "system_chat_click",
                        ChatMessageBlock(
                            message,
                            holder.matchId,
                            holder.statusCallback.invoke() == "restarted"
                        )
                    )
                }
        }
    }
}
