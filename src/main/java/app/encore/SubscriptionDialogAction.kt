/*
 * Opens the subscription dialog with a follow-up that leads to the goods dialog.
 */
package app.encore

class SubscriptionDialogAction(
    val walletPurchase: WalletPurchaseAction
) : () -> Unit {
    override fun invoke() {
        walletPurchase.showSubscriptionDialog(GoodsDialogAction(this))
    }
}
