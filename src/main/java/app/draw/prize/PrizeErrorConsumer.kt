/*
 * Rx error consumer for the draw request: on any throwable, it marks a draw as pending but keeps
 * flipping disabled.
 */
package app.draw.prize

import io.belvinor.match.draw.DrawPrizeCardView
import io.reactivex.functions.Consumer

class PrizeErrorConsumer(private val cardView: DrawPrizeCardView) : Consumer<Throwable> {


    override fun accept(t: Throwable?) {
        cardView.hasPendingDraw = true
        cardView.canFlip = false

    }
}
