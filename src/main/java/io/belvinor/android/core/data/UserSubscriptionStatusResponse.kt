/*
 * Holds a parsed subscription status reply as a SuccessResponse. Every field has a default, so an
 * absent key gives an empty string, false or an empty ChargeOptionResponse. The companion holds
 * the status strings the code names.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.SuccessResponse

@Keep
data class UserSubscriptionStatusResponse(
    val id: String = "",
    val status: String = "",
    val currentPeriodEndAt: String = "",
    val firstChargedAt: String = "",
    val currentPeriodStartAt: String = "",
    val pauseCharge: Boolean = false,
    val option: ChargeOptionResponse = ChargeOptionResponse(),
    val cancelAtPeriodEnd: Boolean = false,
) : SuccessResponse(){
    companion object{
        const val ACTIVE_STATUS = "active" //完成首次支付，在有效订阅期
        const val PASTDUE_STATUS = "pastDue" //订阅已逾期
        const val UNPAID_STATUS = "unpaid" //暂停到期续费
        const val CANCELED_STATUS = "canceled" //取消订阅
    }
}
