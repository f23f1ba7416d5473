/*
 * Turns a recharge amount tag into the option index that BuyButtonClickHandler reads as mode.
 */
package app.commercial.recharge

import selection.SelectionManager

class ChargeTagSelectListener(private val factory: ChargeTagListenerFactory) : SelectionManager.SelectionListener {

    override fun onSelectionChanged(groupName: String?, tag: String?, selected: Boolean) {
        // The three named tags give 0 to 2; any other tag, or null, gives 3.
        factory.view.mode = when (tag) {
            "recharge_amount_select_tag_1" -> 0

            "recharge_amount_select_tag_2" -> 1

            "recharge_amount_select_tag_3" -> 2

            else -> 3
        }
    }
}
