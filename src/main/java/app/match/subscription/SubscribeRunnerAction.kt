/*
 * Runs after a subscription purchase. On the UI thread it refreshes the wallet, then notifies the
 * owner and closes the loading dialog whether or not the refresh succeeds. Only after a successful
 * refresh is the current user marked BASIC and the change broadcast.
 */
package app.match.subscription

import androidx.appcompat.app.AlertDialog
import app.user2.CurrentUserLiveData
import wallet.WalletManager
import app.guide.bubble.findActivity
import app.event.UserUpdateEvent
import app.user.UserSession
import io.belvinor.android.core.data.WalletResponse
import io.belvinor.match.commercial.subcription.SubscriptionDialogView
import org.greenrobot.eventbus.EventBus

class SubscribeRunnerAction(
    private val owner: SubscriptionDialogView,
    private val loadingDialog: AlertDialog
) : (() -> Unit) {
    override fun invoke() {
        val ctx = owner.context
        // If the context has no activity, findActivity yields null and nothing runs, so the
        // loading dialog is left open.
        ctx.findActivity()?.runOnUiThread {
            WalletManager.fetchWallet(true, { _: WalletResponse ->
                owner.onSuccessListener.invoke()
                loadingDialog.dismiss()
                // This is skipped when the session holds no user. Otherwise the same user object
                // is posted on EventBus and also set into CurrentUserLiveData.
                UserSession.get().user?.run {
                    membership = "BASIC"
                    val event = UserUpdateEvent(this, -1)
                    EventBus.getDefault().post(event)
                    CurrentUserLiveData.get().value = this
                }
            }, {
                // Without the refreshed wallet the membership is left as it was.
                owner.onSuccessListener.invoke()
                loadingDialog.dismiss()
            })
        }
    }
}
