/*
 * Click listener that forwards a tap on the prize card to DrawPrizeCardView.onDrawClick. It passes
 * along the card, its binding and the context it holds.
 */
package app.draw.prize

import android.content.Context
import android.view.View
import app.ui.binding.DrawPrizeCardBinding
import io.belvinor.match.draw.DrawPrizeCardView

class PrizeCardClickHandler(
    private val binding: DrawPrizeCardBinding,
    private val cardView: DrawPrizeCardView,
    private val context: Context
) : (View) -> Unit{
    override fun invoke(v: View) {

        DrawPrizeCardView.onDrawClick(cardView, binding, context)

    }

}
