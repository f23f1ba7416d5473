/*
 * Routes a click to the CardDeadShadowView's onButtonClick, ignoring which view was clicked.
 */
package app.match.card.ui

import android.view.View
import io.belvinor.match.match.card.CardDeadShadowView

class DeadShadowButtonClick(private val view: CardDeadShadowView) : Function1<View, Unit> {
    override fun invoke(clickedView: View) {
        view.onButtonClick()
    }
}
