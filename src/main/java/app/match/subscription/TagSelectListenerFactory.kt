/*
 * Creates a SelectionManager in mode 1. Its listener writes the chosen recharge tag index back
 * into this factory's owner dialog view.
 */
package app.match.subscription

import selection.SelectionManager
import io.belvinor.match.commercial.subcription.SubscriptionDialogView

class TagSelectListenerFactory(
    val owner: SubscriptionDialogView
) : (() -> SelectionManager) {
    override fun invoke() = SelectionManager().apply {
        setMode(1)
        listener = RechargeTagSelectListener(this@TagSelectListenerFactory)
    }

}
