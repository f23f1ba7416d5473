/*
 * Invoked as a no-argument function, it requests order creation for one product. The loading view
 * built first goes to both the success consumer, along with the dialog view, and the error
 * consumer, so either outcome can act on it.
 */
package app.commercial.recharge

import app.guide.bubble.buildLoadingView
import app.net.NetworkHub
import io.belvinor.android.core.data.CreateOrderResponse
import io.belvinor.match.commercial.GoodsDialogView

internal class CreateOrderTask(private val view: GoodsDialogView, private val productId: String): () -> Unit {
    override fun invoke() {
        val dialog = view.context.buildLoadingView()
        NetworkHub.client.request("/1.0/orders/create", CreateOrderResponse::class.java)
            .param("id", productId)
            .observable()
            .doOnNext(CreateOrderConsumer(view, dialog))
            .doOnError(PurchaseErrorConsumer(dialog))
            .subscribe()
    }
}
