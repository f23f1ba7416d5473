/*
 * Consumes a product-list response, stores a total price on the fragment and then runs the
 * completion callback.
 */
package app.match.card.item

import io.belvinor.android.core.data.ProductListResponse
import io.reactivex.functions.Consumer

class ProductListConsumer(
    private val fragment: BoyReceiveFragment,
    private val onComplete: () -> Unit
) :
    Consumer<Any> {

    /**
     * Any input other than ProductListResponse fails the cast. Products named
     * "activateMaleInboxCard-1" leave totalPrice alone; each other product overwrites it, so the
     * last wins (6 × 3 gives 18).
     */
    override fun accept(t: Any) {
        (t as ProductListResponse).data.forEach { product ->
            if (product.name == "activateMaleInboxCard-1") {
                val perUnitPrice = product.perUnitPrice
            } else {
                fragment.totalPrice = product.perUnitPrice * product.unitAmount
                val unitAmount = product.unitAmount
            }
        }
        // Runs after the loop, even for an empty product list.
        onComplete()
    }
}
