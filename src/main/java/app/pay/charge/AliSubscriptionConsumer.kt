/*
 * Starts an Alipay payment for a subscription the server has already created, using the order info
 * in the response's prepay data. The listener needs a CreateSubscriptionResponse, so one is
 * assembled from the response id and prepay data plus the price and description from the options
 * and the current session's user id.
 */
package app.pay.charge

import androidx.appcompat.app.AppCompatActivity
import pay.ali.AliPayClient
import app.user.UserSession
import io.belvinor.android.core.data.AliPayResult
import io.belvinor.android.core.data.CreateAliSubscriptionDataResponse
import io.belvinor.android.core.data.CreateSubscriptionResponse
import io.belvinor.android.core.data.SubscriptionOptionsResponse
import io.belvinor.android.pay.ali.AliPayInfo
import io.reactivex.functions.Consumer

/**
 * 订阅，支付宝 AppPay 渠道
 */
class AliSubscriptionConsumer(
    private val activity: AppCompatActivity,
    private val options: SubscriptionOptionsResponse,
    private val onSuccess: () -> Unit,
    private val onFailed: () -> Unit,
) : Consumer<CreateAliSubscriptionDataResponse> {
    /**
     * The listener passes this assembled record to its analytics calls on completion, with the
     * provider fixed as ALIPAY_APP.
     */
    override fun accept(response: CreateAliSubscriptionDataResponse) {
        AliPayClient.instance.apply {
            isAvailable(activity)
            pay(
                activity,
                info = AliPayInfo((response.data.prepayData as AliPayResult).orderInfo),
                listener = SubscriptionChargeListener(
                    CreateSubscriptionResponse(
                        response.data.id,
                        response.data.prepayData,
                        "ALIPAY_APP",
                        options.totalPrice.toInt(),
                        UserSession.holder.current().userId(),
                        options.description
                    ),
                    onSuccessCallback = onSuccess,
                    onFailed = onFailed
                )
            )
        }
    }
}
