/*
 * Notification record holding campaign and item ids, text, an image, a link, a creation time kept
 * as a string and an optional button.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

@Keep
class Notification(
        val campaignId: String = "",
        val id: String = "",
        val title: String = "",
        val content: String = "",
        val image: String = "",
        val url: String = "",
        val createdAt: String = "",
        val button: Button? = null
)
