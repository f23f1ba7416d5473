/*
 * Holds an integer lower and upper bound, defaulting to 18 and 48.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

@Keep
data class DoubleValueFilterData(
    val lower: Int = 18,
    val upper: Int = 48
)
