package app.chat.dialogs

import android.graphics.drawable.StateListDrawable
import app.guide.bubble.getColorCompat
import app.guide.bubble.getDrawableCompat
import app.ui.binding.TwoImageFrameBinding
import app.ui.common.DrawableTint
import io.belvinor.match.chat.widget.ChatPanelContainerLayout
import r3.a.a.a.b_2

fun PanelTabIconInitializer(layout: ChatPanelContainerLayout): (TwoImageFrameBinding) -> Unit {
    return {
        // StateListDrawable uses the first state that matches, so the tinted b_2.b() entry must be
        // added before the b_2.a() entry.
        it.ivIcon.setImageDrawable(StateListDrawable().apply {
            addState(b_2.b(), DrawableTint.tintDrawable(layout.context.getDrawableCompat(2131230926), layout.context.getColorCompat(2131100020)))
            addState(b_2.a(), layout.context.getDrawableCompat(2131230926))
        })
    }
}
