/*
 * Opens the goods dialog through the function currently held in the wallet action's shared
 * reference.
 */
package app.encore

class GoodsDialogAction(
    private val subscriptionDialog: SubscriptionDialogAction
) : () -> Unit {
    override fun invoke() {
        subscriptionDialog.walletPurchase.showGoodsDialog.element.invoke()
    }
}
