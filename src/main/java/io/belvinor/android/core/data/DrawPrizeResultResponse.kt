/*
 * Extends the shared success response with the result of a prize draw: a type, display title,
 * icon, text and button label, plus the prize id.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep
import io.belvinor.android.core.data.base.SuccessResponse

@Keep
class DrawPrizeResultResponse(
    val type: String = "",
    val title: String = "",
    val iconUrl: String = "",
    val text: String = "",
    val button: String = "",
    val prizeId: String = ""
) : SuccessResponse() {
    /**
     * These are the recognised values of type.
     */
    companion object {
        const val TYPE_CARD = "card"
        const val TYPE_COIN = "coin"
        const val TYPE_RESTART = "restart"
        const val TYPE_SUPERLIKE = "superlike"
        const val TYPE_TIP = "tip"
    }
}
