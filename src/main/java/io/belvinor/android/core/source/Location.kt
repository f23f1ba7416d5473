/*
 * Holds a coordinate type, latitude, longitude and address parts, defaulting to empty strings and
 * zero; error's backing field is JVM-transient.
 */
package io.belvinor.android.core.source

import androidx.annotation.Keep

@Keep
class Location(
    val coordType: String = "",
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val country: String = "",
    val province: String = "",
    val city: String = "",
    val district: String = "",
    @Transient
    val error: Boolean = false
)
