/*
 * Starts a WeChat payment for a created charge. It builds WechatPayInfo from the seven fields of
 * the WechatPayResult prepay data and sends the result to a ChargeResultListener that polls the
 * charge status. When WeChat pay is unavailable, the same kind of listener gets an error directly,
 * so the failure toast and onFailed still follow.
 */
package app.pay.charge

import androidx.appcompat.app.AppCompatActivity
import pay.core.PayException
import io.belvinor.android.core.data.CreateWechatChargeDataResponse
import io.belvinor.android.core.data.WechatPayResult
import io.belvinor.android.pay.wechat.WechatPay
import io.belvinor.android.pay.wechat.WechatPayInfo
import io.reactivex.functions.Consumer

/**
 * 购买橙果，微信渠道
 */
class WeChatChargeConsumer(
    private val activity: AppCompatActivity,
    private val onSuccess: () -> Unit,
    private val onFailed: () -> Unit,
) : Consumer<CreateWechatChargeDataResponse> {
    override fun accept(response: CreateWechatChargeDataResponse) {
        WechatPay.apply {
            // Each of the seven casts throws if prepayData is not a WechatPayResult.
            if (isPayAvailable(activity)) {
                pay(
                    activity, WechatPayInfo(
                        (response.data.prepayData as WechatPayResult).sign,
                        (response.data.prepayData as WechatPayResult).timestamp,
                        (response.data.prepayData as WechatPayResult).partnerid,
                        (response.data.prepayData as WechatPayResult).`package`,
                        (response.data.prepayData as WechatPayResult).appid,
                        (response.data.prepayData as WechatPayResult).noncestr,
                        (response.data.prepayData as WechatPayResult).prepayid,
                    ),
                    listener = ChargeResultListener(response.data, onSuccess, onFailed)
                )
            } else {
                // No pay call is made here. The PayException takes the WechatPay object and a
                // message saying the app is not installed, and the listener's onError shows that
                // message in its toast before calling onFailed.
                ChargeResultListener(
                    response.data,
                    onSuccessCallback = onSuccess,
                    onFailed = onFailed
                ).onError(PayException(this, "APP未安装"))
            }
        }
    }
}
