package app.commercial.recharge

import app.guide.bubble.compatColor
import app.text.span.SpanBuilder
import io.belvinor.match.commercial.GoodsSelectorView
import io.belvinor.match.R

/**
 * The price label of a goods item: "<price>橙果/次", then the discount (e.g. "8.0折") when it lies
 * strictly between 0 and 10.
 */
class PriceLabelBuilder(private val view: GoodsSelectorView, private val price: Int, private val discount: Float) : (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) {
        builder.append("${price}橙果/次\n", null)
        if (discount > 0F && discount < 10F) {
            builder.append("${discount}折") {
                textSize = 12
                textColor = view.context.compatColor(R.color.accent_orange)
            }
        }
    }
}
