/*
 * On click, logs an encore card click when a page name provider exists, then fetches the wallet
 * and lets WalletResponseHandler decide the next step.
 */
package app.match.card.ui

import android.content.Context
import android.view.View
import app.guide.bubble.getPageNameProvider
import app.guide.bubble.trackClickEvent
import io.belvinor.match.match.card.RecommendMoreCardView
import wallet.WalletManager

class RecommendMoreClick(val view: RecommendMoreCardView, val context: Context) : (View) -> Unit {
    override fun invoke(clickedView: View) {
        context.getPageNameProvider()?.run {
            trackClickEvent("encore_card_click")
        }
        WalletManager.fetchWallet(
            onSuccess = WalletResponseHandler(this)
        )
    }
}
