/*
 * Click handler for the prize card's close control. It logs a close-click event, then shows a
 * confirm-to-quit dialog whose action is a DropPrizeAction. That action gets this handler so it
 * can reach the card.
 */
package app.draw.prize

import android.content.Context
import android.view.View
import app.guide.bubble.AppUtils.getPageNameProvider
import app.guide.bubble.AppUtils.showConfirmDialog
import app.guide.bubble.AppUtils.trackEvent
import io.belvinor.match.draw.DrawPrizeCardView

class ConfirmQuitDialogAction(
    val cardView: DrawPrizeCardView,
    private val context: Context
) : (View) -> Unit {


    override fun invoke(v: View) {


        // The safe call skips tracking when the context gives no page-name provider, but the
        // dialog is still shown.
        context.getPageNameProvider()?.trackEvent("lottery_card_close_click")

        context.showConfirmDialog(
            "💔真的不玩一下吗？",
            "橙子摇摇乐每天仅限时开放一次，现在放弃，要等到明天哦",
            "先不玩", "返回", DropPrizeAction(this),
            eventName = "lottery_quit_confirm"
        )


    }

}
