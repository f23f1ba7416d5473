/*
 * Runs whatever goods-dialog function the shared reference holds at call time.
 */
package app.encore

class GoodsFromSubscriptionAction(
    private val goodsOrSubscription: GoodsOrSubscriptionAction
) : () -> Unit {
    override fun invoke() {
        goodsOrSubscription.showGoodsDialog.element.invoke()
    }
}
