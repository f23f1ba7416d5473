/*
 * Shows a short success toast when a save reports true; false shows nothing.
 */
package app.profile.edit2

import com.blankj.utilcode.util.ToastUtils

object SaveResultCallback : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            ToastUtils.showShort("保存成功\uD83D\uDE06")
        }
    }
}
