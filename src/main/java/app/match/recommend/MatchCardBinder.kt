/*
 * Binds a match card into the second card of a pair layout.
 */
package app.match.recommend

import app.ui.binding.MatchCardPairBinding
import io.belvinor.android.core.data.match.MatchCard
import io.belvinor.match.match.MatchCardViewHolder

class MatchCardBinder(
    private val holder: MatchCardViewHolder,
    private val item: MatchCard
) : Function1<MatchCardPairBinding, Unit> {
    override fun invoke(binding: MatchCardPairBinding) {
        // Copies the holder's height onto the item before bind, because bind receives the item
        // itself.
        item.cardHeight = holder.cardHeight
        binding.secondCard.bind(item, show = true, registerPresenter = true)
        // Resets the scroll to the top so a reused view does not keep an earlier offset.
        binding.secondCard.scrollTo(0, 0)
    }
}
