/*
 * Starts WeChat payments and sends each outcome to one pending listener at a time. pay reloads the
 * app id and recreates the shared WxPayConfig API. It resets responded, observes the caller's
 * lifecycle, stores the listener and sends a PayReq copied from WechatPayInfo. The outcome then
 * arrives in one of two ways. WXPayActivity.onResp reports it, sets responded and clears the
 * listener. Otherwise onResume reports a cancel when the paying screen resumes with no response.
 * isPayAvailable rebuilds the same API before checking the installed WeChat app.
 */
package io.belvinor.android.pay.wechat

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import pay.core.PayException
import pay.wechat.WxPayConfig
import pay.core.PayListener
import pay.core.PayPlatform

object WechatPay : PayPlatform<WechatPayInfo>(), LifecycleObserver {

    /**
     * Written by WXPayActivity.onResp.
     */
    var responded = false
    /**
     * Non-null means a payment is in flight.
     */
    var pendingListener: PayListener? = null

    override fun pay(activity: ComponentActivity, info: WechatPayInfo, listener: PayListener) {
        activity.packageManager.getApplicationInfo(activity.packageName, PackageManager.GET_META_DATA).metaData.apply {
            WxPayConfig.openId = getString("WX_APPID") ?: ""
        }
        WxPayConfig.wxApi = WXAPIFactory.createWXAPI(activity.applicationContext, WxPayConfig.openId, true)
        WxPayConfig.wxApi.registerApp(WxPayConfig.openId)

        responded = false
        activity.lifecycle.addObserver(this)

        // A second call made while a payment is pending gets onError. The first listener is kept
        // and still receives its own result.
        if (pendingListener != null) {
            listener.onError(PayException(this, "流程有误"))
            return
        }
        pendingListener = listener

        PayReq().apply {
            appId = info.appid
            partnerId = info.partnerid
            prepayId = info.prepayid
            // package is a Kotlin keyword, so it needs backticks.
            packageValue = info.`package`
            nonceStr = info.noncestr
            timeStamp = info.timestamp
            sign = info.sign
        }.also(WxPayConfig.wxApi::sendReq)
    }

    override fun isPayAvailable(context: Context): Boolean {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData.apply {
            WxPayConfig.openId = getString("WX_APPID") ?: ""
        }
        WxPayConfig.wxApi = WXAPIFactory.createWXAPI(context.applicationContext, WxPayConfig.openId, true)
        WxPayConfig.wxApi.registerApp(WxPayConfig.openId)
        // Needs WeChat to be installed and its supported API level to be at least
        // PAY_SUPPORTED_SDK_INT.
        return WxPayConfig.wxApi.isWXAppInstalled && WxPayConfig.wxApi.wxAppSupportAPI >= Build.PAY_SUPPORTED_SDK_INT
    }

    // Returning to the paying screen without a WeChat response counts as a cancel.
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Once a response has been handled, the listener is already null, so this does nothing.
        if (!responded) {
            pendingListener?.onCancel()
            pendingListener = null
        }
    }
}
