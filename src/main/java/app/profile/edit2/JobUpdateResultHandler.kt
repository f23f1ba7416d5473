package app.profile.edit2

import app.util.ToastUtils

/**
 * Callback handler for job update result
 * Shows success toast when profile is updated
 */
object JobUpdateResultHandler : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // A failed update shows nothing; the toast appears only on success.
        if (success) {
            ToastUtils.show("修改职业成功😆")
        }
    }
}
