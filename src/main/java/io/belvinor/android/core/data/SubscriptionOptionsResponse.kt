/*
 * One subscription option: interval length and unit, price and promotion figures, a description
 * and a default flag.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

/**
 * perUnitPrice is an Int, while the other price figures are Floats.
 */
@Keep
class SubscriptionOptionsResponse(
	val id: String = "",
	val interval: Int = 0,
	val intervalUnit: String = "",
	val perUnitPrice: Int = 0,
	val perUnitPriceBeforePromotion: Float = 0f,
	val percentOff: Float = 0f,
	val description: String = "",
	val default: Boolean = false,
	val totalPrice: Float = 0f
)
