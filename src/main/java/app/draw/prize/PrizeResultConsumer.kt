/*
 * Success path of the draw request. It stores the response on the card and fills the card's result
 * face with the icon, title, tips and button text. It then enables flipping and logs a view event.
 */
package app.draw.prize

import android.content.Context
import app.guide.bubble.AppUtils.getPageNameProvider
import app.guide.bubble.AppUtils.trackEventWithInfo
import app.image.load.loadWithDefaults
import app.match.track.ContentEventBlock
import app.ui.binding.DrawPrizeCardBinding
import io.belvinor.android.core.data.DrawPrizeResultResponse
import io.belvinor.match.draw.DrawPrizeCardView
import io.reactivex.functions.Consumer

class PrizeResultConsumer(
    private val cardView: DrawPrizeCardView,
    private val binding: DrawPrizeCardBinding,
    private val context: Context
) : Consumer<DrawPrizeResultResponse> {


    override fun accept(t: DrawPrizeResultResponse) {
        cardView.prizeResult = t
        binding.ivResult.loadWithDefaults(t.iconUrl)

        binding.tvResult.text = t.title
        binding.tvResultTips.text = t.text
        binding.tvConfirm.text = t.button

        // PrizeErrorConsumer sets the same pending flag but leaves canFlip false, so only this
        // success path lets the card flip to a result.
        cardView.hasPendingDraw = true
        cardView.canFlip = true

        // Tracked only when the context supplies a page-name provider, and the event carries the
        // prize type, title and id.
        context.getPageNameProvider()?.trackEventWithInfo(
            "prize_card_view",
            ContentEventBlock(t.type, t.title, t.prizeId)
        )
    }
}
