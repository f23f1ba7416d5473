/*
 * Fills a span builder with a call-to-action line, then a second line built from the view's
 * maxCount in 12-size text using the alphaWhite40 color.
 */
package app.match.card.ui

import app.guide.bubble.getColorCompat
import app.text.span.SpanBuilder
import io.belvinor.match.R
import io.belvinor.match.match.card.RecommendMoreCardView

class RecommendDialogConfig(
    val view: RecommendMoreCardView
) : (SpanBuilder) -> Unit {

    override fun invoke(builder: SpanBuilder) {
        builder.append("立即认识\n", null)
        builder.append("${view.maxCount}橙果/次") {
            textSize = 12
            color = view.context.getColorCompat(R.color.alphaWhite40)
        }
    }
}
