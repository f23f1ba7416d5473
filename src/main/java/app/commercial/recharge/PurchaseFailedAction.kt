/*
 * Shows a short failure toast asking the user to pay again, then dismisses the loading dialog
 * passed in.
 */
package app.commercial.recharge

import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ToastUtils
import io.belvinor.match.commercial.RechargeDialogView

/**
 * 购买橙果失败，关闭 alertDialog 并显示失败信息
 */
internal class PurchaseFailedAction(private val view: RechargeDialogView, private val loadingDialog: AlertDialog) : () -> Unit {

    override operator fun invoke() {
        with(view) {
            ToastUtils.showShort("购买橙果失败，请尝试重新支付")
            loadingDialog.dismiss()
        }
    }
}
