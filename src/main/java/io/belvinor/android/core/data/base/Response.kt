package io.belvinor.android.core.data.base

import androidx.annotation.Keep

/**
 * Any body, read only for its alert.
 */
@Keep
class Response(val alert: Alert? = null)

@Keep
class Alert(
    val title: String = "",
    val description: String = "",
    val okButton: Button? = null,
    val cancelButton: Button? = null
)

/**
 * A dialog button; link is opened when it is pressed.
 */
@Keep
class Button(
    val text: String = "",
    val link: String? = null
)
