package app.update.dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import io.belvinor.android.update.R
import io.belvinor.android.update.activity.RequestPermissionActivity

/**
 * 打开应用商店进行更新
 */
class OpenMarketAction(
    private val activity: RequestPermissionActivity
) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        try {
            activity.startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.packageName))
            )
        } catch (e: Exception) {
            // The failure dialog reuses the update_confirm text, and its button does nothing.
            val message = activity.getString(R.string.update_confirm)
            activity.showDialog("打开应用商店失败", message, DismissListener)
        }
    }
}
