/*
 * Share listener that does nothing on success and shows a short, fixed error toast on any share
 * error.
 */
package app.sharecard

import app.share.core.SharePlatformException
import app.share.core.ShareListener
import com.blankj.utilcode.util.ToastUtils

class ShareErrorListener : ShareListener {
    override fun onSuccess() {
    }

    override fun onError(exception: SharePlatformException) {
        ToastUtils.showShort("分享错误")
    }
}
