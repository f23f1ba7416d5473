/*
 * Forwards any click to the dialog's cancel action and ignores which view was clicked.
 */
package app.ui.dialog

import android.view.View
import io.belvinor.match.base.widget.CustomDialogView

class CancelClickListener(private val dialogView: CustomDialogView) : (View) -> Unit {
	override fun invoke(it: View) {
		dialogView.onBtnCancelClick()
	}
}
