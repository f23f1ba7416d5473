/*
 * Logs a revival click if the context offers a page name provider, then opens the wallet page; the
 * page opens even without tracking.
 */
package app.match.card.ui

import android.view.View
import android.widget.TextView
import app.guide.bubble.getPageNameProvider
import app.guide.bubble.openWalletPage
import app.guide.bubble.trackClickEvent

class RevivalClick(val view: TextView) : (View) -> Unit {
    override fun invoke(clickedView: View) {
        view.context.getPageNameProvider()?.run {
            trackClickEvent("revival_click")
        }
        view.context.openWalletPage()
    }
}
