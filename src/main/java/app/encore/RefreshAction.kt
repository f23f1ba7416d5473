/*
 * Consumes a MatchAgain voucher through WalletManager and then runs the scope's refresh callback,
 * in that order.
 */
package app.encore

import app.commercial.recharge.VipFeatureType
import wallet.WalletManager

class RefreshAction(
    private val scope: EncoreRefreshScope
) : () -> Unit {
    override fun invoke() {
        WalletManager.consumeVoucher(VipFeatureType.MatchAgain)
        scope.refreshCallback()
    }
}
