/*
 * Builds a new SelectionManager on each call, set to mode 1, whose listener writes the chosen
 * amount index into this factory's view.
 */
package app.commercial.recharge

import io.belvinor.match.commercial.RechargeDialogView
import selection.SelectionManager

class ChargeTagListenerFactory(val view: RechargeDialogView) : () -> SelectionManager {

    override fun invoke(): SelectionManager {
        return SelectionManager().apply {
            setMode(1)
            listener = ChargeTagSelectListener(this@ChargeTagListenerFactory)
        }
    }

}
