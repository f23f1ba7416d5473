package io.belvinor.android.core.data.base

import androidx.annotation.Keep

/**
 * The body of a 4xx/5xx answer: code (for example "E301") and the message to show.
 */
@Keep
open class ErrorResponse(
    val code: String = "",
    val error: String = "",
    val alert: Alert? = null
)
