/*
 * Hands a created charge to the Alipay client. The order info from the response's prepay data goes
 * to pay, and the payment outcome goes to a ChargeResultListener, which polls the charge status
 * and then calls onSuccess or onFailed.
 */
package app.pay.charge

import androidx.appcompat.app.AppCompatActivity
import pay.ali.AliPayClient
import io.belvinor.android.core.data.AliPayResult
import io.belvinor.android.core.data.CreateAliChargeDataResponse
import io.belvinor.android.pay.ali.AliPayInfo
import io.reactivex.functions.Consumer

/**
 * 购买橙果，支付宝 AppPay 渠道
 */
class AliPayChargeConsumer(
    private val activity: AppCompatActivity,
    private val onSuccess: () -> Unit,
    private val onFailed: () -> Unit,
) : Consumer<CreateAliChargeDataResponse> {
    /**
     * The cast throws if prepayData is not an AliPayResult.
     */
    override fun accept(response: CreateAliChargeDataResponse) {
        AliPayClient.instance.apply {
            isAvailable(activity)
            pay(
                activity,
                info = AliPayInfo((response.data.prepayData as AliPayResult).orderInfo),
                listener = ChargeResultListener(
                    response.data,
                    onSuccessCallback = onSuccess,
                    onFailed = onFailed
                )
            )
        }
    }
}
