package app.commercial.recharge

import androidx.appcompat.app.AlertDialog
import io.belvinor.match.commercial.GoodsDialogView
import io.reactivex.functions.Consumer
import wallet.WalletManager

/**
 *  Description: Consumer triggered when the order creation request
 *  succeeds. Refreshes the wallet, then dismisses the dialog and
 *  notifies the success listener.
 */
class CreateOrderConsumer<T>(
    private val goodsDialogView: GoodsDialogView,
    private val dialog: AlertDialog
) : Consumer<T> {
    override fun accept(it: T) {
        val onSuccess = {
            dialog.dismiss()
            goodsDialogView.onSuccessListener.invoke()
        }
        // The same onSuccess is given to both callbacks, so dismissal and notification do not
        // depend on which one fetchWallet invokes.
        WalletManager.fetchWallet(true, { onSuccess() }, onSuccess)
    }
}
