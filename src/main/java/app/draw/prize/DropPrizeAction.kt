/*
 * Quit step run from the confirm dialog: tells the server the draw is dropped and closes the card
 * as unsuccessful.
 */
package app.draw.prize

import app.net.NetworkHub
import io.belvinor.android.core.data.base.SuccessResponse

class DropPrizeAction(private val action: ConfirmQuitDialogAction) : () -> Unit {


    override fun invoke() {
        // The request is subscribed without handlers, and the card is closed at once, not after
        // the response.
        NetworkHub.defaultConfig.postRequest("/1.0/draw/drop", SuccessResponse::class.java)
            .asObservable()

            .subscribe()


        action.cardView.onSuccessCallBack(false)

    }

}
