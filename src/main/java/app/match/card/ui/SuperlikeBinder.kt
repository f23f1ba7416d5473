/*
 * Fills the superlike view with card.superlikeReason; SuperlikeReasonCheck, given as the lookup's
 * condition, checks the reason is non-empty, and setContent runs only on a non-null view.
 */
package app.match.card.ui

import app.guide.bubble.findViewOrNull
import app.ui.binding.CardBinding
import io.belvinor.android.core.data.match.MatchCard
import io.belvinor.match.match.card.CardSupperLikeView

class SuperlikeBinder(val card: MatchCard) : Function1<CardBinding, Unit> {
    override fun invoke(binding: CardBinding) {
        binding.superLikeView.findViewOrNull<CardSupperLikeView>(condition = SuperlikeReasonCheck(this))?.run {
            setContent(card.superlikeReason)
        }
    }
}
