package app.share.wechat

import com.tencent.mm.opensdk.openapi.IWXAPI

object WxConfig {

    /**
     * Both are set from the manifest's WX_APPID (share and the WeChat callback) before they are read.
     */
    var openId: String = ""

    lateinit var wxApi: IWXAPI

}
