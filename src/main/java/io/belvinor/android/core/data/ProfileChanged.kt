/*
 * Hit point value, 100 by default, with a description of the change.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

@Keep
data class ProfileChanged(
        val hitPoints: Int = 100,
        val hitDescription: String = ""
)
