/*
 * Closes the encore card: logs a click event if the context gives a page name provider, posts a
 * dismiss request, then calls onSuccessCallBack(false).
 */
package app.match.card.ui

import android.content.Context
import android.view.View
import app.guide.bubble.getPageNameProvider
import app.guide.bubble.trackClickEvent
import app.net.NetworkHub
import io.belvinor.android.core.data.base.SuccessResponse
import io.belvinor.match.match.card.RecommendMoreCardView

class EncoreCloseClick(val view: RecommendMoreCardView, val context: Context) : (View) -> Unit {
    override fun invoke(clickedView: View) {
        context.getPageNameProvider()?.run {
            trackClickEvent("encore_card_close_click")
        }
        NetworkHub.defaultConfig.post(
            "/1.0/card/encore/dismiss",
            SuccessResponse::class.java
        )
            .asObservable().subscribe()
        // Runs at once, without waiting for the dismiss request's reply.
        view.onSuccessCallBack(false)
    }
}
