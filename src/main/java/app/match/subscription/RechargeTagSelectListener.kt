/*
 * Turns the chosen recharge tag key into a position index stored on the owning dialog view.
 */
package app.match.subscription

import selection.SelectionManager

class RechargeTagSelectListener(
    private val owner: TagSelectListenerFactory
) : SelectionManager.SelectionListener {
    override fun onSelectionChanged(
        groupName: String?,
        selectionKey: String?,
        selected: Boolean
    ) {
        // This runs on every change, whether selected or deselected, so deselecting tag 1 still
        // sets 0. Any other key, including null, gives 2.
        owner.owner.currentPosition = when (selectionKey) {
            "recharge_amount_select_tag_1" -> {
                0
            }
            "recharge_amount_select_tag_2" -> {
                1
            }
            else -> {
                2
            }
        }
    }

}
