/*
 * Shows a height-change success toast only when the update succeeded; failure stays silent.
 */
package app.profile.edit2

import app.util.ToastUtils

/**
 * Handler for updating height result
 */
object HeightUpdateResultHandler : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            ToastUtils.show("修改身高成功😆")
        }
    }
}
