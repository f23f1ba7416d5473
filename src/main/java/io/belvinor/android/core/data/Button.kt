/*
 * Pairs a text with a URL, both defaulting to empty strings.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

@Keep
class Button(
    val text: String = "",
    val url: String = ""
)
