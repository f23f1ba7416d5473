/*
 * Starts the like/pass guide tour only when the card is shown, the fragment's own guide has
 * finished and the user is not premium. The tour's finish callback is empty.
 */
package app.match.recommend

import app.ui.binding.MatchCardBinding
import app.user.UserSession

class GuideTriggerLambda(
    private val initializer: CardViewInitializer,
    private val binding: MatchCardBinding
) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        if (shown && initializer.fragment.guideFinished && !UserSession.holder.get().isPremium())
            GuideTour().showGuide(
                initializer.fragment,
                binding.btnLike,
                binding.btnPass
            ) {
            }
    }
}
