package app.match.recommend

import app.binding.base.BindingQuickAdapter
import io.belvinor.android.core.data.match.MatchCard
import io.belvinor.match.match.DrawPrizeViewHolder
import io.belvinor.match.match.MatchCardViewHolder
import io.belvinor.match.match.RecommendMoreViewHolder

class MatchCardAdapter : BindingQuickAdapter<MatchCard>() {

    var cardHeight = 0

    /**
     * The no-op defaults let holders work even when no listener is assigned: no prize is shown and
     * the count is 0.
     */
    var drawPrizeListener: ((Int, Boolean) -> Unit) = { _, _ -> }

    var drawPrizeChecker: (() -> Boolean) = { false }

    var recommendMoreListener: ((Int, Boolean) -> Unit) = { _, _ -> }

    var recommendMoreCounter: (() -> Int) = { 0 }

    /**
     * Each holder field keeps only the most recently created holder of its type.
     */
    var matchHolder: MatchCardViewHolder? = null

    var drawPrizeHolder: DrawPrizeViewHolder? = null

    var recommendMoreHolder: RecommendMoreViewHolder? = null

    init {
        // View types: 0 match card, 1 draw prize card, 2 recommend more card
        registerViewHolder(0, {
            // Listeners and cardHeight are copied when a holder is created. Assigning them later
            // does not reach existing holders.
            MatchCardViewHolder(it).also {
                it.cardHeight = cardHeight
                matchHolder = it
            }
        })
        registerViewHolder(1, {
            DrawPrizeViewHolder(it).also {
                it.onPrizeSelected = drawPrizeListener
                it.isPrizeVisible = drawPrizeChecker
                drawPrizeHolder = it
            }
        })
        registerViewHolder(2, {
            RecommendMoreViewHolder(it).also {
                it.selectListener = recommendMoreListener
                it.countProvider = recommendMoreCounter
                recommendMoreHolder = it
            }
        })
    }

    /** The cards, under the name the decks read them. */
    val items: List<MatchCard> get() = data

    /** Shows [cards] in place of the current ones. */
    fun updateData(cards: List<MatchCard>) = setList(cards)
}
