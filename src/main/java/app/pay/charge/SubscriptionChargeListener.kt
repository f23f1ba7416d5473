/*
 * Receives the payment SDK's outcome for a subscription and, after SDK success, polls the
 * subscription charge endpoint until the server reports a final status. Completion reports the
 * purchase to TalkingData and GameReportHelper from chargeData and calls onSuccessCallback, with
 * no toast of its own. A refunded or closed status shows a long toast that points the user to
 * feedback and calls onFailed. Cancel and SDK errors show a short toast and call onFailed.
 */
package app.pay.charge

import app.net.NetworkHub
import pay.core.PayException
import pay.core.PayListener
import app.sdk.log.Logger2
import com.tendcloud.appcpa.TalkingDataAppCpa
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.GameReportHelper
import io.belvinor.android.core.data.CreateSubscriptionResponse
import io.belvinor.android.core.data.SubscriptionChargeStatusResponse
import java.util.concurrent.TimeUnit

class SubscriptionChargeListener<T>(
    private val chargeData: CreateSubscriptionResponse<T>,
    private val onSuccessCallback: () -> Unit,
    private val onFailed: () -> Unit,
) : PayListener {
    // Polls the subscription charge every 200 ms until it is final, giving up after 25 tries
    fun pollSubscriptionStatus(id: String, tries: Int) {
        // Tries count from zero, so after the 25th pending response (tries 24) the next call
        // arrives with 25 and calls onFailed without a request.
        if (tries >= 25) {
            onFailed()
            return
        }
        NetworkHub.api.newGetRequest(
            "/1.0/subscriptionCharges/get", SubscriptionChargeStatusResponse::class.java
        ).apply { addParam("id", id) }
            .asObservable()
            .delay(200, TimeUnit.MILLISECONDS)
            .doOnNext {
                Logger2.logInfo("showChargeStatus ${it.data.id} ${it.data.status}")
                // Any status other than complete, refunded and closed counts as pending and
                // triggers another request.
                when (it.data.status) {
                    "complete" -> {
                        TalkingDataAppCpa.onPay(
                            chargeData.userId, chargeData.id, chargeData.amount,
                            "CNY", chargeData.provider
                        )
                        GameReportHelper.onEventPurchase(
                            "charge",
                            chargeData.description,
                            chargeData.id,
                            1,
                            chargeData.provider,
                            "￥",
                            true,
                            chargeData.amount
                        )
                        onSuccessCallback()
                    }
                    "refunded" -> {
                        ToastUtils.showLong("购买失败，若账户被扣款，可以前往【我的】-【意见与反馈】与我们联系")
                        onFailed()
                    }
                    "closed" -> {
                        ToastUtils.showLong("购买失败，若账户被扣款，可以前往【我的】-【意见与反馈】与我们联系")
                        onFailed()
                    }
                    else -> {
                        pollSubscriptionStatus(id, tries + 1)
                    }
                }
            }
            .doOnError {
                // Any request error prints its trace and ends polling through onFailed, with no
                // retry.
                it.printStackTrace()
                onFailed()
            }
            .subscribe()
    }

    override fun onSuccess() {
        // Polls by chargeData.id, which the Alipay subscription path fills from the created
        // subscription's id.
        pollSubscriptionStatus(chargeData.id, 0)
    }

    override fun onCancel() {
        ToastUtils.showShort("付款失败")
        onFailed()
    }

    override fun onError(exception: PayException) {
        ToastUtils.showShort("订阅失败，${exception.message}")
        onFailed()
    }
}
