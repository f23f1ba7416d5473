/*
 * Wraps a card binding and its fragment as a no-argument callback; invoking it posts an
 * AddedCheckRunnable built from this object, run after 500 ms.
 */
package app.match.recommend

import android.os.Handler
import app.ui.binding.MatchCardBinding

class DelayedUpdateAction(val binding: MatchCardBinding,
                           val fragment: GirlRecommendFragment) : Function0<Unit> {
    /** The deck the button tour is shown over. */
    val guideView: MatchCardBinding get() = binding

    override operator fun invoke() {
        Handler().postDelayed(AddedCheckRunnable(this), 500)
    }
}
