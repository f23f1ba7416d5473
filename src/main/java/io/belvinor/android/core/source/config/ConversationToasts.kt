/*
 * Holds three toast strings, day1 to day3, each empty by default.
 */
package io.belvinor.android.core.source.config

import androidx.annotation.Keep

@Keep
class ConversationToasts(
    val day1: String = "",
    val day2: String = "",
    val day3: String = ""
)
