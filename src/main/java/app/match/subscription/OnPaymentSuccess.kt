/*
 * Callback for a successful payment: on the UI thread of the fragment's activity, it closes the
 * loading dialog, asks the view model to refresh subscription status with a RefreshAction, then
 * runs StatusPollTask with itself; without an activity nothing happens.
 */
package app.match.subscription

import app.guide.bubble.findActivity
import androidx.appcompat.app.AlertDialog

internal class OnPaymentSuccess(val fragment: SubscriptionFragment, private val dialog: AlertDialog) : Function0<Unit> {
    val loadingDialog: AlertDialog
        get() = dialog

    override fun invoke() {
        fragment.context2.findActivity()?.runOnUiThread {
            dialog.dismiss()
            fragment.commercialViewModel.updateSubscriptionStatus(RefreshAction(fragment))
            StatusPollTask(this).run()
        }
    }
}
