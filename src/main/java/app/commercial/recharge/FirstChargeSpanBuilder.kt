package app.commercial.recharge

import app.text.span.SpanBuilder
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
      builder.append("￥${data.price / 100}", ConfigReceiverAction.CONFIG_ENABLE_B)
      builder.append(" ￥${data.firstChargePrice / 100}", ReceiverThemeConfigurer(0, this))
    } else {
      builder.append("￥${data.price / 100}", ReceiverThemeConfigurer(1, this))
    }
  }
}
