/*
 * Invisible pass-through activity that reads the WX_APPID meta-data (an empty string when the key
 * is missing), then builds and registers a WX API with it. It stores both in WxConfig, hands the
 * launching intent to WxEventDispatcher and finishes at once.
 */
package io.belvinor.android.sso.base.wx

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.share.wechat.WxConfig
import app.share.wechat.WxEventDispatcher

class WXEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Zero animations on both entry and destroy keep the pass-through from showing.
        overridePendingTransition(0, 0)

        WxConfig.openId = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).let { info ->
            info.metaData.getString("WX_APPID")
        } ?: ""

        val api = WXAPIFactory.createWXAPI(applicationContext, WxConfig.openId, true)
        WxConfig.wxApi = api
        api.registerApp(WxConfig.openId)
        WxConfig.wxApi.handleIntent(intent, WxEventDispatcher)

        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        overridePendingTransition(0, 0)
    }
}
