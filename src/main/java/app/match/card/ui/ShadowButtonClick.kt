/*
 * Passes a click on any view to the CardShadowView's onButtonClick.
 */
package app.match.card.ui

import android.view.View
import io.belvinor.match.match.card.CardShadowView

class ShadowButtonClick(val view: CardShadowView) : (View) -> Unit {
    override fun invoke(clickedView: View) {
        view.onButtonClick()
    }
}
