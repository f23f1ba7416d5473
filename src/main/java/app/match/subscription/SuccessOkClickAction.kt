/*
 * A view click handler that ignores the clicked view and calls the owner dialog's
 * onOkClickListener.
 */
package app.match.subscription

import android.view.View
import io.belvinor.match.commercial.subcription.SubscriptionSuccessDialogView

class SuccessOkClickAction(
    private val owner: SubscriptionSuccessDialogView
) : ((View) -> Unit) {
    override fun invoke(it: View) {
        owner.onOkClickListener.invoke()
    }
}
