/*
 * Holds the single order-info string for a payment as an immutable value.
 */
package io.belvinor.android.pay.ali

import androidx.annotation.Keep

@Keep
data class AliPayInfo(val orderInfo: String)
