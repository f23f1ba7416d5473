/*
 * Fans WeChat API callbacks out to registered listeners: each request goes to every ReqListener
 * and each response to every RespListener.
 */
package app.share.wechat

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

object WxEventDispatcher : IWXAPIEventHandler {

    /**
     * These are insertion-ordered sets, so listeners run in registration order, and a listener
     * registered twice is called only once.
     */
    val respListeners = mutableSetOf<RespListener>()

    val reqListeners = mutableSetOf<ReqListener>()

    override fun onReq(req: BaseReq) {
        reqListeners.forEach { it.onReq(req) }
    }

    override fun onResp(resp: BaseResp) {
        respListeners.forEach { it.onResp(resp) }
    }

    interface RespListener {
        fun onResp(resp: BaseResp)
    }

    interface ReqListener {
        fun onReq(req: BaseReq)
    }

}
