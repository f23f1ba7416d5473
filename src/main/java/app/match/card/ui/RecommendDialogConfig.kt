package app.match.card.ui

import app.guide.bubble.getColorCompat
import io.belvinor.match.R
import io.belvinor.match.match.card.RecommendMoreCardView

class RecommendDialogConfig(
    val view: RecommendMoreCardView
) : (i.a0.a.a) -> Unit {

    /**
     * Two segments in order: the action line ending in a newline, then view.maxCount per use.
     */
    override fun invoke(builder: i.a0.a.a) {
        builder.a("立即认识\n", null)
        builder.a("${view.maxCount}橙果/次") {
            a = 12
            b = view.context.getColorCompat(R.color.alphaWhite40)
        }
    }
}
