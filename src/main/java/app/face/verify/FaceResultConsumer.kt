/*
 * Acts on a face comparison response by its result string. The pass branch publishes the returned
 * user, refreshes the wallet and toasts success. The review branch toasts a waiting notice, and
 * the reject branch posts a rejected event. Each of the three posts a FaceResultEvent and then
 * finishes the activity.
 */
package app.face.verify

import app.user2.CurrentUserLiveData
import app.event.UserUpdateEvent
import com.blankj.utilcode.util.ToastUtils
import io.belvinor.android.core.data.FaceResponse
import io.belvinor.match.face.FaceActivity
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import wallet.WalletManager

class FaceResultConsumer(private val activity: FaceActivity) : Consumer<FaceResponse> {
    override fun accept(data: FaceResponse) {
        // A result string outside pass, review and reject matches no branch, so no event is posted
        // and the activity stays open.
        when (data.result) {
            "pass" -> {
                // LiveData.setValue must run on the main thread, and without userInfo this update
                // and its event are skipped while the rest still runs.
                data.userInfo?.let { user ->
                    CurrentUserLiveData.instance.liveData().value = user
                    val event = UserUpdateEvent(user, 0)
                    EventBus.getDefault().post(event)
                }

                WalletManager.fetchWallet(true)
                ToastUtils.showShort("验证成功\n🎉")
                // Rejected is false for both pass and review, and only reject posts true.
                EventBus.getDefault().post(FaceResultEvent(false))
                activity.finish()
            }
            "review" -> {
                ToastUtils.showShort("审核中，请耐心等待")
                EventBus.getDefault().post(FaceResultEvent(false))
                activity.finish()
            }
            "reject" -> {
                EventBus.getDefault().post(FaceResultEvent(true))
                activity.finish()
            }
        }
    }

}
