/*
 * Describes a created charge; T types prepayData, e.g. AliPayResult, and out lets narrower
 * responses pass as wider ones.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

@Keep
class CreateChargeResponse<out T>(
    val id: String = "",
    val prepayData: T,
    val provider: String = "",
    val amount: Int = 0,
    val tradeNo: String = "",
    val transactionNo: String = "",
    val userId: String = "",
    val description: String = ""
)
