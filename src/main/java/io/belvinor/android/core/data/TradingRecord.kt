/*
 * One record with a voucher change, the voucher count left, text and a creation-time string.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

@Keep
class TradingRecord (
    val id: String = "",
    val voucherLeft: Int = 0,
    val voucherChange: Int = 0,
    val text: String = "",
    val createdAt: String = ""
)
