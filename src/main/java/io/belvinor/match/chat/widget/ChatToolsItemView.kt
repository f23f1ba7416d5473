/*
 * Shows one row of the chat tools: a chat-day progress view, a text and a right-hand button. When
 * the row is disabled, a translucent white shadow is laid over it. The owner fills the row with
 * setContent, attaches the button action with setButtonClickListener and toggles the shadow with
 * setEnable.
 */
package io.belvinor.match.chat.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.guide.bubble.applyPressEffect as applyClickEffect
import app.guide.bubble.dpToPx
import app.guide.bubble.getColorCompat as resolveColor
import app.guide.bubble.withAlpha
import app.ui.common.ShapeDrawables
import app.common.feature.databinding.ChatToolsItemBinding
import io.belvinor.match.R
import app.push.util.setThrottledClickListener

class ChatToolsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ChatToolsItemBinding

    init {
        binding = ChatToolsItemBinding.inflate(LayoutInflater.from(context), this)

        setPadding(getContext().dpToPx(15), getContext().dpToPx(5), getContext().dpToPx(15), getContext().dpToPx(5))
        setBackgroundColor(context.resolveColor(R.color.app_gray_35))
        // A radius of Float.MAX_VALUE asks for the largest possible corner rounding.
        binding.btnRight.background = ShapeDrawables.createRounded(R.color.brand_game_cta, Float.MAX_VALUE)
        binding.shadow.setBackgroundColor(Color.WHITE.withAlpha(0.4f))
    }

    fun getChatDayView(): View = binding.chatDayView

    fun setContent(progress: Int, content: String, btnText: String, highlighted: Boolean) {
        binding.chatDayView.setHighlighted(highlighted)
        // The second argument is fixed at 3, whatever the caller passes.
        binding.chatDayView.updateProgress(progress, 3)
        binding.tvContent.text = content
        binding.btnRight.text = btnText
    }

    fun setButtonClickListener(listener: () -> Unit) {
        // Each call reapplies the press effect and replaces the previous throttled listener.
        binding.btnRight.applyClickEffect()
        binding.btnRight.setThrottledClickListener {
            listener()
        }
    }

    fun setEnable(enable: Boolean) {
        // Disabling only shows the white shadow at 0.4 alpha; the button keeps its click listener.
        binding.shadow.isVisible = !enable
    }

}
