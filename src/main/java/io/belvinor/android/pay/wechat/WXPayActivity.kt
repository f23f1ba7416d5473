/*
 * Receives WeChat SDK callbacks and hands the payment result to whatever listener WechatPay is
 * holding. onCreate reads WX_APPID from the manifest metadata and builds and registers the shared
 * API in WxPayConfig. It then passes the launching intent to the SDK, which calls back onResp.
 * onResp maps the result code to success, cancel or error and sets WechatPay.responded. It clears
 * the pending listener and closes the screen.
 */
package io.belvinor.android.pay.wechat

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import pay.core.PayException
import pay.wechat.WxPayConfig

class WXPayActivity : Activity(), IWXAPIEventHandler {

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp) {
        // Other response types are ignored and leave this activity open.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WechatPay.apply {
                val errorCode = resp.errCode
                val errorMsg = resp.errStr

                val listener = pendingListener
                when (errorCode) {
                    BaseResp.ErrCode.ERR_OK -> listener?.onSuccess()
                    BaseResp.ErrCode.ERR_USER_CANCEL -> listener?.onCancel()
                    else -> listener?.onError(PayException(WechatPay, "code:$errorCode,message:$errorMsg"))
                }

                // This must be set, or WechatPay.onResume would report a second outcome as a
                // cancel when the paying screen comes back.
                responded = true
                pendingListener = null
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero animation ids keep this pass-through screen from showing a transition.
        overridePendingTransition(0, 0)
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData.apply {
            // A missing key leaves the app id empty.
            WxPayConfig.openId = getString("WX_APPID") ?: ""
        }
        WxPayConfig.wxApi = WXAPIFactory.createWXAPI(applicationContext, WxPayConfig.openId, true)
        WxPayConfig.wxApi.registerApp(WxPayConfig.openId)
        WxPayConfig.wxApi.handleIntent(intent, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        overridePendingTransition(0, 0)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so getIntent returns it rather than the launching one.
        this.intent = intent
        WxPayConfig.wxApi.handleIntent(intent, this)
    }
}
