/*
 * Describes one charge option's id, amount, price and first-charge price.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

@Keep
class ChargeOptionResponse(
    val _id: String = "",
    val amount: Int = 0,
    val price: Int = 0,
    val firstChargePrice: Int = 0
)
