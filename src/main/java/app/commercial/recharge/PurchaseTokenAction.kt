/*
 * Runs after a token purchase. If the bought amount covers what the view still needs, the wallet
 * is refreshed and then the loading dialog is closed and the view's success listener is called.
 * Otherwise the wallet is refreshed and the user is told to buy more.
 */
package app.commercial.recharge

import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ToastUtils
import io.belvinor.match.commercial.RechargeDialogView
import unnamed.WalletBalanceHandler
import wallet.WalletManager

/**
 * 购买成功后刷新橙果，并根据购买数量判断是否还需要继续购买橙果
 */
internal class PurchaseTokenAction(val view: RechargeDialogView, private val amount: Int, private val loadingDialog: AlertDialog) : () -> Unit {

    override operator fun invoke() {
        if (amount >= view.minimumNeedToken) {
            val onSuccess = {
                loadingDialog.dismiss()

                view.onSuccessListener.invoke()
            }
            WalletManager.fetchWallet(true, WalletBalanceHandler(0, onSuccess), onSuccess)
        } else {
            WalletManager.fetchWallet(true, WalletBalanceHandler(1, this))

            loadingDialog.dismiss()
            ToastUtils.showLong("购买成功，但橙果还不足，需要继续购买噢！")
            // Lowers the remaining need, so needing 100 and buying 60 leaves 40 for the next
            // purchase.
            view.minimumNeedToken -= amount
        }
    }
}
