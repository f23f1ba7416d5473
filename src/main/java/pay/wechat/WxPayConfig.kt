package pay.wechat

import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * Both fields start null, so readers must handle the unset case.
 */
object WxPayConfig {
    var api: IWXAPI? = null
    var appId: String? = null

    /** The app id read from the WX_APPID meta-data; empty while unset. */
    var openId: String
        get() = appId ?: ""
        set(value) {
            appId = value
        }

    /** The API of [appId]; set before it is read. */
    var wxApi: IWXAPI
        get() = api!!
        set(value) {
            api = value
        }
}
