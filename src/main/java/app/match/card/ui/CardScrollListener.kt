/*
 * Scroll listener that keeps a custom scroll bar's thumb in step with the card's scroll position
 * and, at the bottom, reports the card's length in dp to a tracker once per card.
 */
package app.match.card.ui

import android.content.Context
import androidx.core.widget.NestedScrollView
import app.guide.bubble.findTracker
import app.guide.bubble.trackEvent
import app.match.track.CardTotalLengthRequest
import app.ui.binding.CardBinding
import io.belvinor.match.match.card.MatchCardContent

class CardScrollListener(
    val binding: CardBinding,
    val content: MatchCardContent,
    val context: Context
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        content.updateScrollBar()
        // Thumb offset is the scrolled fraction of the container times the bar's inner track; e.g.
        // scrollY 500 in a 2000px container with a 400px track gives 100px.
        content.scrollBar?.let { scrollBar ->
            val offset = scrollY / binding.layContainer.height.toFloat() *
                (scrollBar.measuredHeight - scrollBar.paddingTop - scrollBar.paddingBottom)

            scrollBar.thumbOffset = offset
            scrollBar.invalidate()
        }
        // The bottom is detected only by exact equality of container height with scrollY plus
        // visible height.
        if (binding.layContainer.height == scrollY + content.height) {
            content.matchCard?.let { card ->
                context.findTracker()?.let { tracker ->
                    // 卡片高度 = container高度 - heading判读高度
                    val cardHeight = binding.layContainer.height - binding.cardHead.height
                    // 转换为dp，然后转换为Int精度
                    val density = content.context.resources.displayMetrics.density
                    val intHeight: Int = (cardHeight / density).toInt()
                    // The localCadTracked flag makes the event fire once per card, and cards with
                    // an empty id are never reported.
                    if (!card.localCadTracked && card.id.isNotEmpty()) {
                        tracker.trackEvent("profile_detail_view", CardTotalLengthRequest(card, intHeight))
                        card.localCadTracked = true
                    }
                }
            }
        }
    }
}
