/*
 * One charge record with id, amount, action, creation time and wallet balance.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

@Keep
class ChargeRecord(
    val id: String = "",
    val amount: Int = 0,
    val action: String = "",
    val createdAt: String = "",
    val walletBalance: Int = 0
)
