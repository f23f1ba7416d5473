/*
 * Rx consumer that stores each loaded Drawable as the card's placeholderDrawable, replacing any
 * earlier value.
 */
package app.draw.prize

import android.content.Context
import android.graphics.drawable.Drawable
import io.belvinor.match.draw.DrawPrizeCardView
import io.reactivex.functions.Consumer

class PrizeIconConsumer(
    private val cardView: DrawPrizeCardView,
    context: Context
) : Consumer<Drawable> {


    override fun accept(t: Drawable?) {
        cardView.placeholderDrawable = t

    }
}
