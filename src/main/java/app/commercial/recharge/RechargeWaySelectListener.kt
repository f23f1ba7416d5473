/*
 * Stores the payment provider code that BuyButtonClickHandler passes to createCharge.
 */
package app.commercial.recharge

import io.belvinor.match.commercial.RechargeDialogView
import selection.SelectionManager

class RechargeWaySelectListener(private val view: RechargeDialogView) : SelectionManager.SelectionListener {

    override fun onSelectionChanged(groupName: String?, tag: String?, selected: Boolean) {
        // Only the WeChat tag picks WECHAT_PAY_APP; any other tag, or null, picks ALIPAY_APP.
        view.selectedProvider = when (tag) {
            "recharge_way_select_wechat" -> "WECHAT_PAY_APP"
            else -> "ALIPAY_APP"
        }
    }
}
