/*
 * Wraps the order info string of an AliPay payment result.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

@Keep
data class AliPayResult(
    val orderInfo: String
)
