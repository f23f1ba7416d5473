package app.commercial.recharge

import i.a0.a.a
import io.belvinor.android.core.data.ChargeOptionResponse
import io.belvinor.match.commercial.RechargeAmountSelectorView
import unnamed.ConfigReceiverAction
import unnamed.ReceiverThemeConfigurer

internal class FirstChargeSpanBuilder(
  private val view: RechargeAmountSelectorView,
  private val firstCharge: Boolean,
  private val data: ChargeOptionResponse,
) : Function1<a, Unit> {

  override fun invoke(builder: a) {
    // prices come in cents
    if (firstCharge) {
      builder.a("￥${data.price / 100}", ConfigReceiverAction.CONFIG_ENABLE_B)
      builder.a(" ￥${data.firstChargePrice / 100}", ReceiverThemeConfigurer(0, this))
    } else {
      builder.a("￥${data.price / 100}", ReceiverThemeConfigurer(1, this))
    }
  }
}
