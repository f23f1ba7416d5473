/*
 * Like CreateChargeResponse but without trade and transaction numbers; T types the prepayData.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

@Keep
class CreateSubscriptionResponse<out T>(
    val id: String = "",
    val prepayData: T,
    val provider: String = "",
    val amount: Int = 0,
    val userId: String = "",
    val description: String = ""
)
