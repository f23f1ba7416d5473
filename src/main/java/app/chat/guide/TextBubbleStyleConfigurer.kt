/*
 * Sets text bubble parameters to 14 sp primary-on text and hands layout styling to
 * BubbleStyleConfigurer.
 */
package app.chat.guide

import io.belvinor.android.widget.guideview.bubble.SimpleTextBubbleLayout
import io.belvinor.match.R

object TextBubbleStyleConfigurer : (SimpleTextBubbleLayout.Params) -> Unit {

    override fun invoke(params: SimpleTextBubbleLayout.Params) {
        params.textSize = 14f
        // A colour resource id is stored here, not a resolved colour value.
        params.textColor = R.color.mc_on_primary
        params.onBind = BubbleStyleConfigurer
    }

}
