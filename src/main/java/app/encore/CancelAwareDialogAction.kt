/*
 * Takes a cancel-and-continue callback and opens the match-again dialog for the MatchAgain
 * feature, with a tracking record, in the context of the scope's setupEmptyView. Action 0 receives
 * this object itself and action 1 receives the given callback.
 */
package app.encore

import app.commercial.recharge.VipFeatureType
import app.guide.bubble.showMatchAgainDialog
import app.guide.bubble.toTrackName
import io.belvinor.android.core.data.DialogTrack
import unnamed.MatchAgainAction

class CancelAwareDialogAction(
    val scope: EncoreEmptyScope
) : (() -> Unit) -> Unit {
    override fun invoke(cancelAndContinue: () -> Unit) {
        val featureType = VipFeatureType.MatchAgain
        val track = DialogTrack(feature = toTrackName(featureType))
        val ctx = scope.setupEmptyView.context
        ctx.showMatchAgainDialog(
            featureType,
            track,
            true,
            MatchAgainAction(0, this),
            MatchAgainAction(1, cancelAndContinue)
        )
    }
}
