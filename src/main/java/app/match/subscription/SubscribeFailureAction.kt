/*
 * Failure callback for a subscription purchase. It shows a retry toast and closes the loading
 * dialog.
 */
package app.match.subscription

import androidx.appcompat.app.AlertDialog
import io.belvinor.match.commercial.subcription.SubscriptionDialogView
import app.util.ToastUtils

class SubscribeFailureAction(
    private val owner: SubscriptionDialogView,
    private val loadingDialog: AlertDialog
) : (() -> Unit) {
    override fun invoke() {
        ToastUtils.show("订阅失败，请尝试重新支付", 0)
        // The dialog is dismissed whatever the toast does, so the spinner never stays open on
        // failure.
        loadingDialog.dismiss()
    }
}
