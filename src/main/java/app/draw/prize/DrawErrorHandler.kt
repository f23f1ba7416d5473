/*
 * Error callback for a draw request that ends the card as unsuccessful only for error code E204.
 */
package app.draw.prize

import io.belvinor.android.core.data.base.ErrorResponse
import io.belvinor.match.draw.DrawPrizeCardView

class DrawErrorHandler(private val cardView: DrawPrizeCardView) : (ErrorResponse?) -> Unit {

    override fun invoke(t: ErrorResponse?) {
        // Any other code, or a null response, leaves the card untouched.
        if (t?.code == "E204") {
            cardView.onSuccessCallBack(false)
        }
    }
}
