/*
 * Fills up to four recharge selectors from a charge list and picks which one starts selected. The
 * input is cast to ChargeListResponse, so any other type throws ClassCastException.
 */
package app.commercial.recharge

import android.view.View
import app.push.util.applySpanText
import io.belvinor.android.core.data.ChargeListResponse
import io.belvinor.match.commercial.RechargeDialogView
import io.reactivex.functions.Consumer

/**
 *  Description: Consumer that maps a [ChargeListResponse] to the
 *  individual recharge option views. Each option is shown in its own
 *  selector, and either the default option or the first option covering
 *  the minimum needed tokens is selected.
 */
class RechargeOptionsBinder<T>(private val dialogView: RechargeDialogView) :
    Consumer<T> {
    override fun accept(t: T) {
        val data = t as ChargeListResponse
        var hasSelected = false
        data.data.forEachIndexed { index, charge ->
            val selector = when (index) {
                0 -> dialogView.binding.selector1
                1 -> dialogView.binding.selector2
                2 -> dialogView.binding.selector3
                else -> dialogView.binding.selector4
            }
            // The first-recharge label and the price span depend on whether the account has
            // charged before.
            val canDoSubscription = !data.charged
            selector.setVisibility(View.VISIBLE)
            selector.binding.apply {
                tvFirstRecharge.setVisibility(
                    if (canDoSubscription) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                )
                tvTokenCount.text = "${charge.amount}橙果"
                tvPrice.applySpanText(
                    span = PriceSpanBuilder(
                        selector,
                        canDoSubscription,
                        charge
                    )
                )
            }
            // With no minimum needed, the server's default option id is selected. Otherwise the
            // first option whose amount reaches the minimum is selected; for example, a minimum of
            // 25 with amounts 10, 30 and 60 selects 30, and hasSelected stops 60.
            if (dialogView.minimumNeedToken == 0f && data.defaultSelectedOptionId == charge._id) {
                dialogView.amountGroupOf().select(true, selector)
            } else if (dialogView.minimumNeedToken != 0f
                && charge.amount >= dialogView.minimumNeedToken
                && !hasSelected
            ) {
                dialogView.amountGroupOf().select(true, selector)
                hasSelected = true
            }
        }
    }
}
