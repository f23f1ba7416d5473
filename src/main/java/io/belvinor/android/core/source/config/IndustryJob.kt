/*
 * Pairs an industry string with a job string, both empty by default.
 */
package io.belvinor.android.core.source.config

import androidx.annotation.Keep

@Keep
class IndustryJob(
    val industry: String = "",
    val job: String = ""
)
