package app.ui.dialog2

import android.app.Dialog
import android.content.Context
import app.guide.bubble.AppUtils
import io.belvinor.android.core.data.DialogTrack
import io.belvinor.match.match.FeaturedLikeDialogView

/** "很想认识": closes the featured-like dialog, tracks the confirm and runs [listener]. */
class FeaturedLikeSuperAction(
    private val context: Context,
    private val dialog: Dialog,
    private val listener: () -> Unit,
    private val track: DialogTrack
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        AppUtils.findPageNameProvider(context)?.let {
            AppUtils.trackDialogConfirm(it, AppUtils.getCallName() + "很受欢迎", track)
        }
        listener()
    }
}

/** Cancel: closes the featured-like dialog, tracks the cancel with its title and runs [listener]. */
class FeaturedLikeCancelAction(
    private val context: Context,
    private val dialog: Dialog,
    private val listener: () -> Unit,
    private val dialogView: FeaturedLikeDialogView,
    private val track: DialogTrack
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        AppUtils.findPageNameProvider(context)?.let {
            AppUtils.trackDialogCancel(it, dialogView.title, track)
        }
        listener()
    }
}
