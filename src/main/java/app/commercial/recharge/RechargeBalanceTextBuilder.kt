package app.commercial.recharge

import app.guide.bubble.AppUtils
import io.belvinor.match.R
import io.belvinor.match.commercial.RechargeDialogView
import app.text.span.SpanBuilder

/**
 *  Description: Builds the span text showing the user's remaining orange
 *  amount, with the amount itself colored.
 */
class RechargeBalanceTextBuilder(
    private val dialogView: RechargeDialogView,
    private val balance: Int
) : (SpanBuilder) -> Unit {
    override fun invoke(sb: SpanBuilder) {
        // The label is appended unstyled, and only the balance number after it takes the primary
        // color.
        sb.append("剩余橙果：", null)
        sb.append(balance.toString()) {
            color = AppUtils.getColor(dialogView.context, R.color.colorPrimary)
        }
    }
}
