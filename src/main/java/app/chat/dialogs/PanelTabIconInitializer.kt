package app.chat.dialogs

import android.graphics.drawable.StateListDrawable
import app.guide.bubble.getColorCompat
import app.guide.bubble.getDrawableCompat
import app.ui.binding.TwoImageFrameBinding
import app.ui.common.DrawableTint
import io.belvinor.match.chat.widget.ChatPanelContainerLayout
import android.util.StateSet
import io.belvinor.match.R

fun PanelTabIconInitializer(layout: ChatPanelContainerLayout): (TwoImageFrameBinding) -> Unit {
    return {
        // StateListDrawable uses the first state that matches, so the tinted selected-state entry must be
        // added before the catch-all entry.
        it.ivIcon.setImageDrawable(StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), DrawableTint.tintDrawable(layout.context.getDrawableCompat(R.drawable.ic_chat_emoji), layout.context.getColorCompat(R.color.card_white)))
            addState(StateSet.WILD_CARD, layout.context.getDrawableCompat(R.drawable.ic_chat_emoji))
        })
    }
}
