package app.match.recommend

import androidx.viewpager2.widget.ViewPager2
import app.guide.bubble.AppUtils
import app.ui.binding.MatchCardBinding

// Runnable for layout measurement - sizes the cards and wires the card adapter callbacks
class CardPagerLayoutRunnable(
    val pager: ViewPager2,
    val owner: CardViewInitializer,
    binding: MatchCardBinding
) : Runnable {

    /**
     * Must run after the pager has been laid out, since it reads getHeight().
     */
    override fun run() {
        val adapter = owner.fragment.cardAdapter

        // Card height: pager height minus the drag distance on both ends
        val viewPagerHeight = pager.getHeight()
        val padding = AppUtils.dpToPx(
            pager.getContext(), owner.fragment.dragDistance
        )

        // Drag distance is removed at both ends. For example, a 1000 px pager with 16 dp at
        // density 3 gives 48 px, so 1000 - 96 = 904.
        val height = viewPagerHeight - padding * 2
        adapter.cardHeight = height

        val matchHolder = adapter.matchHolder
        // Holders may not exist yet, so each one is updated only if present. The adapter fields
        // are set in every case.
        matchHolder?.cardHeight = height

        // Draw prize card listener
        val drawPrizeListener = CardStateListener(0, this)
        adapter.drawPrizeListener = drawPrizeListener

        val drawPrizeHolder = adapter.drawPrizeHolder
        drawPrizeHolder?.onPrizeSelected = drawPrizeListener

        // Whether the current card is the draw prize card
        val prizeCheck: () -> Boolean = {
            val fragment = owner.fragment
            val item = fragment.cardAdapter.getItem(fragment.currentPosition)
            item.isDrawPrize
        }
        adapter.drawPrizeChecker = prizeCheck
        drawPrizeHolder?.isPrizeVisible = prizeCheck
        // Recommend more listener
        val rmListener = CardStateListener(1, this)
        adapter.recommendMoreListener = rmListener

        val recommendHolder = adapter.recommendMoreHolder
        recommendHolder?.selectListener = rmListener
        // Reads killDuration on every call rather than capturing it, so callers always get the
        // fragment's current value.
        val countProvider = {
            owner.fragment.killDuration
        }
        adapter.recommendMoreCounter = countProvider
        recommendHolder?.countProvider = countProvider
    }
}
