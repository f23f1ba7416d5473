package app.encore

import app.guide.bubble.showDialog
import app.user.UserSession
import io.belvinor.android.core.data.WalletResponse
import io.belvinor.match.match.card.CardEmptyView
import kotlin.jvm.internal.Ref

/** What a "meet more people" action needs: how to load the next group of cards. */
open class EncoreRefreshScope(val refreshCallback: () -> Unit)

/**
 * The "meet more people" panel of an empty deck: a voucher loads the next group at once, else the
 * coins are confirmed, or the goods / membership dialogs are offered when the coins don't reach
 * [encoreUnitPrice].
 */
class EncoreEmptyScope(
    val setupEmptyView: CardEmptyView,
    refreshCallback: () -> Unit,
    val encoreUnitPrice: Int
) : EncoreRefreshScope(refreshCallback) {

    /** Runs the panel's button with the user's wallet. */
    fun onWallet(wallet: WalletResponse) {
        val showSubscriptionDialog = CancelAwareDialogAction(this)
        val showGoodsDialog = Ref.ObjectRef<() -> Unit>()
        showGoodsDialog.element = WalletPurchaseAction(wallet, showSubscriptionDialog, showGoodsDialog, this)
        when {
            wallet.encoreVouchers > 0 || wallet.balance >= encoreUnitPrice ->
                VoucherAction(wallet, showSubscriptionDialog, this).invoke()
            UserSession.get().isBasicMember() -> showGoodsDialog.element.invoke()
            else -> GoodsOrSubscriptionAction(showSubscriptionDialog, showGoodsDialog).invoke()
        }
    }

    /** Asks before the coins of one more group are spent. */
    fun showConfirmDialog() {
        setupEmptyView.context.showDialog(
            title = "确认使用${encoreUnitPrice}橙果？",
            message = "该功能需要消耗${encoreUnitPrice}橙果，但更有机会遇到合适的人噢",
            okText = "确认",
            onConfirm = refreshCallback
        )
    }
}
