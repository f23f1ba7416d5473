/*
 * On click, shows a confirm dialog whose confirm action is a LogoutAction, which reaches this
 * object's fragment through its owner.
 */
package app.location.roam

import android.view.View
import app.guide.bubble.showConfirmDialog

class ExitDialogClick(@JvmField
                      val owner: SettingsFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        val context = owner.requireContext()
        context.showConfirmDialog(onConfirm = LogoutAction(this), message = "确定要退出吗", title = "提示")
    }
}
