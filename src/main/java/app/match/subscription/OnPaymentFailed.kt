/*
 * Callback for a failed payment: shows a retry-payment toast and closes the shared loading dialog.
 */
package app.match.subscription

import androidx.appcompat.app.AlertDialog

internal class OnPaymentFailed(private val fragment: SubscriptionFragment, private val dialog: AlertDialog) : Function0<Unit> {
    override fun invoke() {
        toast("订阅失败，请尝试重新支付")
        dialog.dismiss()
    }
}
