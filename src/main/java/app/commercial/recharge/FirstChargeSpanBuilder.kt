/*
 * Builds the price text for a recharge option: on a first charge, the regular price followed by
 * the first-charge price, each styled differently; otherwise just the regular price.
 */
package app.commercial.recharge

import app.text.span.SpanBuilder
import java.math.BigDecimal
import io.belvinor.android.core.data.ChargeOptionResponse
import io.belvinor.match.commercial.RechargeAmountSelectorView
import unnamed.ConfigReceiverAction
import unnamed.ReceiverThemeConfigurer

internal class FirstChargeSpanBuilder(
  val view: RechargeAmountSelectorView,
  private val firstCharge: Boolean,
  private val data: ChargeOptionResponse,
) : Function1<SpanBuilder, Unit> {

  override fun invoke(builder: SpanBuilder) {
    // prices come in cents
    if (firstCharge) {
      builder.append("￥${yuan(data.price)}", ConfigReceiverAction.CONFIG_ENABLE_B)
      builder.append(" ￥${yuan(data.firstChargePrice)}", ReceiverThemeConfigurer(0, this))
    } else {
      builder.append("￥${yuan(data.price)}", ReceiverThemeConfigurer(1, this))
    }
  }

  /**
   * Moves the decimal point two places: 1990 gives 19.90, stripped to 19.9; 100000 gives 1E+3,
   * which toPlainString prints as 1000.
   */
  private fun yuan(cents: Number): String =
    BigDecimal.valueOf(cents.toLong(), 2).stripTrailingZeros().toPlainString()
}
