/*
 * Maps a goods tag to a product index and refreshes the buy button total.
 */
package app.commercial.recharge

import io.belvinor.match.commercial.GoodsDialogView
import selection.SelectionManager

class GoodsTagSelectListener(private val view: GoodsDialogView) : SelectionManager.SelectionListener {

    override fun onSelectionChanged(groupName: String?, tag: String?, selected: Boolean) {
        view.count = when (tag) {
            "goods_select_one_tag" -> 0

            "goods_select_two_tag" -> 1

            else -> 2
        }

        // If products are not loaded or the index is past the list, the text stays; 3 units at 200
        // each show 600.
        view.dataSource.productsLiveData.value?.getOrNull(view.count)?.let {
            view.updateBuyText(it.unitAmount * it.perUnitPrice)
        }
    }
}
