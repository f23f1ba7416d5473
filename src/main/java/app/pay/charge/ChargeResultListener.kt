/*
 * Receives the payment SDK's outcome for a one-off charge and, on SDK success, confirms it by
 * polling the server's charge status endpoint. A complete status shows a toast, reports the
 * purchase to TalkingData and GameReportHelper from chargeData, then calls onSuccessCallback. A
 * refunded or closed status shows a failure toast and calls onFailed, while SDK cancel and error
 * go straight to onFailed.
 */
package app.pay.charge

import app.net.NetworkHub
import pay.core.PayException
import pay.core.PayListener
import app.sdk.log.Logger2
import com.tendcloud.appcpa.TalkingDataAppCpa
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.GameReportHelper
import io.belvinor.android.core.data.CreateChargeResponse
import io.belvinor.android.core.data.ShowChargeStatusResponse
import java.util.concurrent.TimeUnit

class ChargeResultListener<T>(
    private val chargeData: CreateChargeResponse<T>,
    private val onSuccessCallback: () -> Unit,
    private val onFailed: () -> Unit,
) : PayListener {
    // Polls the charge status every 200 ms until it is final, giving up after 25 tries
    fun pollChargeStatus(chargeId: String, tries: Int) {
        // Tries start at zero, so attempts 0 to 24 make 25 requests before the limit calls
        // onFailed. Each response is held 200 ms before its status is checked.
        if (tries >= 25) {
            onFailed()
            return
        }
        NetworkHub.api.newGetRequest(
            "/1.0/charges/show", ShowChargeStatusResponse::class.java
        ).apply { addParam("id", chargeId) }
            .asObservable()
            .delay(200, TimeUnit.MILLISECONDS)
            .doOnNext { response: ShowChargeStatusResponse ->
                Logger2.logInfo("showChargeStatus ${response.charge.status}")
                // Any other status, including an unexpected value, counts as pending and starts
                // the next attempt with tries plus one.
                when (response.charge.status) {
                    "complete" -> {
                        ToastUtils.showShort("购买橙果成功")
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
                        ToastUtils.showShort("购买橙果失败，请尝试重新支付")
                        onFailed()
                    }
                    "closed" -> {
                        ToastUtils.showShort("购买橙果失败，请尝试重新支付")
                        onFailed()
                    }
                    else -> {
                        pollChargeStatus(chargeId, tries + 1)
                    }
                }
            }
            .doOnError {
                // A request error ends polling at once with onFailed and makes no further
                // attempts.
                onFailed()
            }
            .subscribe()
    }

    override fun onSuccess() {
        // SDK success only starts the status check, and the server's status decides which callback
        // runs.
        pollChargeStatus(chargeData.id, 0)
    }

    override fun onCancel() {
        onFailed()
    }

    override fun onError(exception: PayException) {
        ToastUtils.showShort("购买橙果失败，${exception.message}")
        onFailed()
    }
}
