/*
 * Builds the remaining-balance line for the goods dialog: a fixed label, then the dialog's balance
 * in accent orange, read each time the builder runs.
 */
package app.commercial.recharge

import app.guide.bubble.compatColor
import io.belvinor.match.commercial.GoodsDialogView
import app.text.span.SpanBuilder
import io.belvinor.match.R

internal class RemainingCountBuilder(private val view: GoodsDialogView): (SpanBuilder) -> Unit {
    override fun invoke(b: SpanBuilder) {
        b.append("剩余橙果：", null)
        b.append(view.balance.toString()) {
            textColor = view.context.compatColor(R.color.accent_orange)
        }
    }
}
