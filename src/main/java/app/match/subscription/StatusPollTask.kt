package app.match.subscription

import app.main.core.data.event.UserUpdatedEvent
import app.main.core.data.repo.user.UserManager
import app.guide.bubble.AppUtils
import app.main.match.account.AccountStore
import wallet.WalletManager
import io.belvinor.android.core.data.WalletResponse
import org.greenrobot.eventbus.EventBus
import com.blankj.utilcode.util.ToastUtils

class StatusPollTask(
  private val host: SubscriptionPayCallback,
) : Runnable {

  override fun run() {
    val onSuccess = object : Function0<Any?> {
      override fun invoke(): Any? {
        host.loadingDialog.dismiss()
        return AppUtils.showDialog(host.fragment.requireContext(), StatusPollAction(this))
      }
    }
    val onError = {
      ToastUtils.showShort("状态查询失败，请刷新重试")
      host.loadingDialog.dismiss()
      host.fragment.loadData()
    }
    // a failed wallet request still runs the success path
    WalletManager.fetchWallet(true, { response: WalletResponse ->
      if (response.isVip) {
        onSuccess.invoke()
        val user = UserManager.getInstance().currentUser
        if (user != null) {
          user.membership = "BASIC"
          EventBus.getDefault().post(UserUpdatedEvent(user, -1))
          AccountStore.userLiveData().value = user
        }
      } else {
        onError.invoke()
      }
    }, { onSuccess.invoke() })
  }
}
