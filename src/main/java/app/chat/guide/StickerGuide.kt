/*
 * Builds a sticker preview bubble with a stroke, a fill colour, 20 dp corners and a top-centre
 * arrow, and wraps it in a Guide. Clicking the image dismisses that guide.
 */
package app.chat.guide

import android.content.Context
import app.guide.bubble.AppUtils
import app.widget.bubble.ArrowDirection
import app.widget.guide.GuideConfig
import io.belvinor.android.widget.guideview.guide.Guide
import io.belvinor.match.R
import io.belvinor.match.chat.widget.StickerPreviewView

class StickerGuide(context: Context) {

    /**
     * Assigned in init, so it is set once construction finishes.
     */
    lateinit var stickerPreview: StickerPreviewView
    var guide: Guide? = null

    init {
        StickerPreviewView(context).apply {
            updateStroke(
                AppUtils.dpFloat(this.context, 0.5f),
                AppUtils.getColor(context, R.color.bubble_stroke)
            )
            setBubbleColor(AppUtils.getColor(context, R.color.mc_on_primary))
            cornerRadius = AppUtils.dpFloat(context, 20f)
            updateArrow(arrowDirection = ArrowDirection.TOP_CENTER)
            // guide is read when the click happens, not now, so it sees the Guide assigned in the
            // also block below.
            setImageClickListener {
                guide?.dismiss()
            }
        }.also {
            stickerPreview = it
            guide = Guide(it, GuideConfig(), null)
        }
    }
}
