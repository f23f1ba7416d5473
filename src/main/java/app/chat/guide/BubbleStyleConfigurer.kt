/*
 * Applies a fixed look to a BubbleLayout: primary colour, rounded corners, a bottom arrow and
 * inner padding, with every size converted from dp via the layout's own context.
 */
package app.chat.guide

import app.guide.bubble.AppUtils
import app.widget.bubble.ArrowDirection
import io.belvinor.android.widget.guideview.bubble.BubbleLayout
import io.belvinor.match.R

object BubbleStyleConfigurer : (BubbleLayout) -> Unit {

    override fun invoke(layout: BubbleLayout) {
        layout.context.let { context ->
            layout.setBubbleColor(AppUtils.getColor(context, R.color.mc_primary))
            layout.cornerRadius = AppUtils.dpFloat(context, 15f)
            // The arrow is placed 30 dp along the edge.
            layout.arrowPosition = AppUtils.dpFloat(context, 30f)
            // The arrow measures 10 dp by 9 dp and points down.
            layout.updateArrow(AppUtils.dpFloat(context, 10f), AppUtils.dpFloat(context, 9f), ArrowDirection.BOTTOM)
            layout.setBubblePadding(AppUtils.dpInt(context, 10), AppUtils.dpInt(context, 8), AppUtils.dpInt(context, 10), AppUtils.dpInt(context, 8))
        }
    }

}
