/*
 * Opens the SuperLike VIP dialog on the owner fragment's host activity, with the given track data
 * and its container enabled. Dismissing, disliking and each item the returned stream emits all run
 * subscriptionDialog, so it follows whichever way the dialog ends.
 */
package app.match.recommend

import app.core.ext.showSuperLikeDialog
import app.vip.VipFeature
import io.belvinor.android.core.data.DialogTrack

class ShowSuperLikeDialog(val owner: SuperLikeClickHandler,
                          private val dialogTrack: DialogTrack?,
                          val subscriptionDialog: () -> Unit) : () -> Unit {
    override fun invoke() {
        owner.fragment.hostActivity.showSuperLikeDialog(
            VipFeature.SuperLike,
            enabledContainer = true,
            track = dialogTrack,
            dismissAction = {
                subscriptionDialog()
            },
            dislikeAction = {
                subscriptionDialog()
            }).subscribe { subscriptionDialog() }
    }
}
