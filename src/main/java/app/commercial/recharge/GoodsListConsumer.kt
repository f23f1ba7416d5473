/*
 * Fills the goods dialog's product slots from a product list response and preselects the default
 * product, updating the buy text with its total.
 */
package app.commercial.recharge

import io.belvinor.android.core.data.ProductListResponse
import io.belvinor.match.commercial.GoodsDialogView
import io.reactivex.functions.Consumer

internal class GoodsListConsumer<T : Any>(private val dialogView: GoodsDialogView): Consumer<T> {
    override fun accept(o: T) {
        // The cast throws if the emitted item is not a ProductListResponse, whatever T is.
        val response = o as ProductListResponse
        val goodsList = response.data
        val select = response.defaultSelectedProductId
        for (index in goodsList.withIndex()) {
            val goods = index.value
            // Index 2 and any later index all share grpThree.
            val view = when (index.index) {
                0 -> dialogView.binding.grpOne
                1 -> dialogView.binding.grpTwo
                else -> dialogView.binding.grpThree
            }
            view.setData(goods)
            if (goods.id == select) {
                dialogView.selectHelper.updateSelected(true, view)
                // The buy text gets the total price, e.g. perUnitPrice 6 times unitAmount 5 gives
                // 30.
                dialogView.updateBuyText(goods.perUnitPrice * goods.unitAmount)
            }
        }
    }
}
