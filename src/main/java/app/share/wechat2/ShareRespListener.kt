package app.share.wechat2

import app.share.core.ShareListener
import app.share.core.ShareMessageException
import app.share.core.SharePlatform
import app.share.core.ShareThreads
import app.share.wechat.WxEventDispatcher
import com.tencent.mm.opensdk.modelbase.BaseResp

/**
 * WeChat's answer to the share request [transaction], as WXEntryActivity hands it to WxEventDispatcher: the
 * share's [listener] hears it once.
 */
internal class ShareRespListener(
    val transaction: String,
    private val platform: SharePlatform<*>,
    private val listener: ShareListener
) : WxEventDispatcher.RespListener {

    override fun onResp(resp: BaseResp) {
        if (resp.transaction != transaction) return
        // The dispatcher's set must not change while it dispatches, so this leaves it afterwards.
        ShareThreads.mainHandler.post { WxEventDispatcher.respListeners -= this }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            listener.onSuccess()
        } else {
            listener.onError(ShareMessageException(platform, resp.errStr ?: resp.errCode.toString()))
        }
    }
}
