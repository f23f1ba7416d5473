/*
 * Spends a MatchAgain voucher via WalletManager, then reports success to the recommend view
 * reached through the dialog's handler.
 */
package app.match.card.ui

import app.commercial.recharge.VipFeatureType
import wallet.WalletManager

class MatchAgainClick(private val dialog: ConfirmUseDialog) : () -> Unit {
    override fun invoke() {
        WalletManager.consumeVoucher(VipFeatureType.MatchAgain)
        dialog.handler.click.view.onSuccessCallBack(true)
    }
}
