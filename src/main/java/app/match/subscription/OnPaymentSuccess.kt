package app.match.subscription

import app.guide.bubble.findActivity
import androidx.appcompat.app.AlertDialog

internal class OnPaymentSuccess(private val fragment: SubscriptionFragment, private val dialog: AlertDialog) : Function0<Unit> {
    override fun invoke() {
        // Switches to the UI thread before touching the dialog. If no activity is found, nothing
        // happens and the dialog stays open.
        fragment.context2.findActivity()?.runOnUiThread {
            dialog.dismiss()
            fragment.commercialViewModel.updateSubscriptionStatus(RefreshAction(fragment))
        }
    }
}
