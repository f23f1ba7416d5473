/*
 * Decides what match-again does once the wallet arrives: build the dialog chain, pick one branch
 * by wallet and membership, then log the click.
 */
package app.match.card.ui

import app.commercial.recharge.VipFeatureType
import app.guide.bubble.getPageNameProvider
import app.guide.bubble.trackClick
import app.match.track.PaymentMatchConfig
import app.pref.AppPrefs
import app.user.UserSession
import io.belvinor.android.core.data.WalletResponse
import kotlin.jvm.internal.Ref
import unnamed.PurchaseToastAction
import wallet.WalletManager

class WalletResponseHandler(val click: RecommendMoreClick) : (WalletResponse) -> Unit {
    override fun invoke(wallet: WalletResponse) {
        val confirmDialog = ConfirmUseDialog(this)
        // Shared holder: the subscription dialog refers to it before the goods dialog is assigned
        val showGoodsDialog = Ref.ObjectRef<() -> Unit>()
        showGoodsDialog.element = PurchaseToastAction.placeholderTwo
        val showSubscriptionDialog = GoodsDialogShow(this, wallet, showGoodsDialog, confirmDialog)
        showGoodsDialog.element = InsufficientBalanceDialog(this, wallet, confirmDialog, showSubscriptionDialog)
        // Order matters: a voucher wins first, then a subscription prompt for non-basic members
        // when the preference is on, then confirm if balance covers maxCount, else the goods
        // dialog.
        if (wallet.encoreVouchers > 0) {
            WalletManager.consumeVoucher(VipFeatureType.MatchAgain)
            click.view.onSuccessCallBack(true)
        } else if (!UserSession.holder.get().isBasicMember() && AppPrefs.subscriptionDialogShowWithMatchAgain.get()) {
            showSubscriptionDialog()
        } else if (wallet.balance >= click.view.maxCount) {
            confirmDialog()
        } else {
            // E.g. no vouchers, basic member, balance 3, maxCount 10 runs
            // InsufficientBalanceDialog via the holder.
            showGoodsDialog.element()
        }
        // Tracking runs after whichever branch ran.
        click.context.getPageNameProvider()?.run {
            trackClick("recommend_more_click", PaymentMatchConfig)
        }
    }
}
