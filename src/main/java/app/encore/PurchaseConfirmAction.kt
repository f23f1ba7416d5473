/*
 * Opens the scope's confirm dialog from the wallet purchase flow.
 */
package app.encore

class PurchaseConfirmAction(
    private val walletPurchase: WalletPurchaseAction
) : () -> Unit {
    override fun invoke() {
        walletPurchase.scope.showConfirmDialog()
    }
}
