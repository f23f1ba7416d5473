/*
 * Handles a tap on the buy button by comparing the selected product's total cost with the balance.
 * If the balance is enough, it opens a confirm-exchange dialog that hands the product id to
 * ExchangeCallback; otherwise it opens the recharge dialog for the shortfall. A click event with
 * the product's price fields is then reported. dialogView.dialogTrack is mutated in place by both
 * steps, so those values persist on the shared object.
 */
package app.commercial.recharge

import android.content.Context
import android.view.View
import app.guide.bubble.AppUtils
import app.push.util.applySpanText
import app.core.match.databinding.ViewDialogGoodsBinding as GoodsDialogBinding
import io.belvinor.match.commercial.GoodsDialogView

/**
 *  Description: Click listener for the buy button inside [GoodsDialogView].
 *
 *  Logic:
 *  - Fetches the selected product from the data source.
 *  - If the user has enough balance, shows a confirmation dialog.
 *  - Otherwise, opens the recharge dialog.
 *  - Tracks the click event.
 */
class GoodsBuyClickListener(
    private val binding: GoodsDialogBinding,
    private val dialogView: GoodsDialogView,
    private val context: Context
) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        // The product is picked by dialogView.count; an unloaded list or an out-of-range index
        // gives null, and the tap then does nothing, not even tracking.
        val product = dialogView.dataSource.getProducts().value?.getOrNull(dialogView.count)
            ?: return

        // For example, a per-unit price of 10 and a unit amount of 3 give 30, so a balance of 30
        // or more takes the confirm path.
        val needAmount = product.perUnitPrice.times(product.unitAmount)
        if (needAmount <= dialogView.balance()) {
            AppUtils.showConfirmDialog(
                context = dialogView.context,
                title = "确认兑换${product.unitAmount}次" + when (dialogView.type) {
                    VipFeatureType.RestartChat -> "重启对话"
                    VipFeatureType.MatchAgain -> "多认识${AppUtils.getMatchCount()}位新朋友"
                    VipFeatureType.SuperLike -> "很想认识${AppUtils.getSuperLikeCount()}的机会"
                    else -> ""
                } + "吗？",
                message = "本次兑换会消耗$needAmount" + "橙果，成功兑换的次数可在「我的橙果」查看，下次使用将直接从剩余次数扣除。",
                okText = if (dialogView.enabled) "兑换并使用" else "兑换",
                track = dialogView.dialogTrack.apply {
                    this.type = AppUtils.getTrackType(dialogView.type)
                },
                onConfirm = ExchangeCallback(dialogView, product.id)
            )
        } else {
            // lackMinimumNeedToken is the shortfall, e.g. a need of 30 with a balance of 12 passes
            // 18f. After charging, the balance text is redrawn.
            AppUtils.showRechargeDialog(
                context = context,
                commercialVipType = dialogView.type,
                lackMinimumNeedToken = (needAmount - dialogView.balance()).toFloat(),
                commercialTrackData = dialogView.dialogTrack,
                afterCharged = {
                    binding.tvBalance.applySpanText(
                        span = BalanceSpanBuilder(
                            dialogView
                        )
                    )
                },
                clickListener = dialogView.chargeDialogSubscriptionBtnClickListener
            )
        }
        // Runs after either branch, but only when a page name is found for the context.
        AppUtils.getPageNameProvider(context)?.let { pageName ->
            AppUtils.trackCommercialEvent(
                pageName = pageName,
                events_status = "",
                commercialTrackData = dialogView.dialogTrack.apply {
                    this.payNominalValue = product.perUnitPriceBeforePromotion.toDouble()
                    this.payRealValue = product.perUnitPrice.toDouble()
                    this.payProductValue = product.unitAmount
                },
                isAllEvent = true,
                eventStage = "buy_voucher_window_click"
            )
        }
    }
}
