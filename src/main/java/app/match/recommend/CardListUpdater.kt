/*
 * Refreshes the match card screen when a new card list arrives. It binds the card at the
 * fragment's current position, shows the status view only when the list is empty and passes the
 * list on to the fragment. It then decides whether the action buttons should be visible.
 */
package app.match.recommend

import android.view.View
import app.guide.bubble.AppUtils
import app.ui.binding.MatchCardBinding
import io.belvinor.android.core.data.match.MatchCard

class CardListUpdater(
    private val initializer: CardViewInitializer,
    private val binding: MatchCardBinding
) : (List<MatchCard>) -> Unit {
    override fun invoke(cards: List<MatchCard>) {
        initializer.fragment.apply {
            hasShownGuide = false
            // getOrNull binds null when currentPosition is past the end, for example position 3
            // with only 2 cards.
            matchViewModel.bindCard(
                initializer.fragment,
                cards.getOrNull(currentPosition),
                false,
                cardBlock
            )
            statusView?.let { AppUtils.setViewVisible(it, cards.isEmpty()) }
            onCardsLoaded(cards)
            // The button group is hidden when there are no cards, or when the first card is a
            // prize draw and the position is still 0. Super like also hides on
            // GirlReceiveFragment.
            binding.groupButton.visibility =
                if (cards.isEmpty() || (cards.firstOrNull()
                        ?.isDrawPrize == true && currentPosition == 0)
                ) View.GONE else View.VISIBLE
            binding.btnSuperLike.visibility =
                if (initializer.fragment is GirlReceiveFragment || cards.isEmpty() || (cards.firstOrNull()
                        ?.isDrawPrize == true && currentPosition == 0)
                ) View.GONE else View.VISIBLE
        }
    }
}
