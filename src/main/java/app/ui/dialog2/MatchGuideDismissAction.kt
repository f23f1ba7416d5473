package app.ui.dialog2

import android.app.Activity
import android.app.Dialog

/** The "got it" button of the likes-deck guide closes its dialog. */
class MatchGuideDismissAction(private val activity: Activity, private val dialog: Dialog) : () -> Unit {
    override fun invoke() {
        if (!activity.isFinishing) dialog.dismiss()
    }
}
