/*
 * Holds three card counts, male, female and encore, each defaulting to 20.
 */
package io.belvinor.android.core.source.config

import androidx.annotation.Keep

@Keep
class CardAmount(
    val male: Int = 20,
    val female: Int = 20,
    val encore: Int = 20
)
