package pay.wechat

import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * Both fields start null, so readers must handle the unset case.
 */
object WxPayConfig {
    var api: IWXAPI? = null
    var appId: String? = null
}
