package app.share.wechat

import com.tencent.mm.opensdk.openapi.IWXAPI

object WxConfig {

    /**
     * Both stay null until assigned, so every reader must handle null.
     */
    var appId: String? = null

    var api: IWXAPI? = null

}
