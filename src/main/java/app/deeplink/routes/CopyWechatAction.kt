/*
 * Copies the intent's value extra to the clipboard and shows a short toast.
 */
package app.deeplink.routes

import android.content.Context
import android.content.Intent
import app.push.util.copyToClipboard
import com.blankj.utilcode.util.ToastUtils

internal object CopyWechatAction : Function2<Context, Intent, Unit> {

    override fun invoke(context: Context, intent: Intent) {
        // An empty or missing extra becomes null here, so nothing is copied and no toast appears.
        val payload = intent.getStringExtra("value").takeIf {
            !it.isNullOrEmpty()
        }

        if (payload != null) {
            payload.copyToClipboard()
            ToastUtils.showShort("已复制到粘贴板\uD83D\uDE1D")
        }
    }
}
