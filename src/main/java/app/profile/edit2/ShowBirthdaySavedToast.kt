/*
 * Shows the birthday-saved toast only when the update reports success; a failure shows nothing.
 */
package app.profile.edit2

import app.util.ToastUtils

object ShowBirthdaySavedToast : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        if (success) {
            ToastUtils.show("修改生日成功😆")
        }
    }
}
