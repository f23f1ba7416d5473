/*
 * Product entry with id, category, name, unit count, per-unit price, pre-promotion price and
 * percent off.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

@Keep
class ProductResponse(
        val id: String = "",
        val category: String = "",
        val name: String = "",
        val unitAmount: Int = 0,
        val perUnitPrice: Int = 0,
        val perUnitPriceBeforePromotion: Float = 0f,
        val percentOff: Float = 0f
)
