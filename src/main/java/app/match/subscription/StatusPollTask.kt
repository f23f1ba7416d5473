/*
 * Checks the wallet after a subscription payment. If the wallet reports VIP, it closes the loading
 * dialog, shows a result dialog and marks the current user as a member. On a non-VIP result or a
 * fetch failure, it shows a toast, closes the dialog and reloads the fragment.
 */
package app.match.subscription

import app.event.UserUpdateEvent as UserUpdatedEvent
import app.core.account.session.UserManager
import app.guide.bubble.AppUtils
import app.user2.CurrentUserLiveData
import wallet.WalletManager
import io.belvinor.android.core.data.WalletResponse
import org.greenrobot.eventbus.EventBus
import com.blankj.utilcode.util.ToastUtils

internal class StatusPollTask(
  private val host: SubscriptionPayCallback,
) : Runnable {

  override fun run() {
    val onSuccess = object : Function0<Any?> {
      override fun invoke(): Any? {
        host.loadingDialog.dismiss()
        return AppUtils.showDialog(host.fragment.requireContext(), StatusPollAction(host))
      }
    }
    val onError = {
      ToastUtils.showShort("状态查询失败，请刷新重试")
      host.loadingDialog.dismiss()
      host.fragment.loadData()
    }
    WalletManager.fetchWallet(true, { response: WalletResponse ->
      if (response.isVip) {
        onSuccess.invoke()
        // Runs after the result dialog is shown; with no current user, only the dialog appears.
        val user = UserManager.getInstance().currentUser
        if (user != null) {
          user.membership = "BASIC"
          EventBus.getDefault().post(UserUpdatedEvent(user, -1))
          CurrentUserLiveData.getInstance().value = user
        }
      } else {
        onError.invoke()
      }
    }, { onError.invoke() })
  }
}
