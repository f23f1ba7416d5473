/*
 * When a ghost-mode request fails, shows a toast built from the requested state and sets the
 * switch to the opposite of that state.
 */
package app.location.roam

import app.util.ToastUtils
import io.reactivex.functions.Consumer

class GhostToggleErrorHandler(@JvmField
                              val fragment: AccountFragment,
                              @JvmField
                              val isOpen: Boolean
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        val message = (if (isOpen) "开启" else "关闭") + "失败"
        ToastUtils.show(message, 0)
        fragment.binding.ghostSwitch.isOpened = !this@GhostToggleErrorHandler.isOpen
    }
}
