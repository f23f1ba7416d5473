package io.belvinor.android.core.data.base

import androidx.annotation.Keep

/**
 * Base of the 2xx bodies: the server may add an alert to any answer (ApiConfig shows it).
 */
@Keep
open class SuccessResponse(
    val success: Boolean = true,
    val alert: Alert? = null
)
