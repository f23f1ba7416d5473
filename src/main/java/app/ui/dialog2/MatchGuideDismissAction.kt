package app.ui.dialog2

import android.app.Dialog
import android.content.Context
import android.view.View

/** A tap on the match guide closes its dialog (whose dismiss listener records the guide as seen). */
class MatchGuideDismissAction(private val context: Context, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
