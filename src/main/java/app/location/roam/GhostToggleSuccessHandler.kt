/*
 * When a ghost-mode request succeeds, shows a toast for the new state, stores isOpen in the user
 * session through setFlag and posts a NetworkStateEvent carrying it on the default EventBus.
 */
package app.location.roam

import app.event.NetworkStateEvent
import app.user.UserSession
import app.util.ToastUtils
import io.belvinor.android.core.data.base.SuccessResponse
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

class GhostToggleSuccessHandler(@JvmField
                                val isOpen: Boolean) : Consumer<SuccessResponse> {
    override fun accept(response: SuccessResponse) {
        val message = if (isOpen) "已开启隐身模式" else "已关闭隐身模式"
        ToastUtils.show(message, 0)
        UserSession.getInstance().setFlag(isOpen)
        EventBus.getDefault().post(NetworkStateEvent(isOpen))
    }
}
