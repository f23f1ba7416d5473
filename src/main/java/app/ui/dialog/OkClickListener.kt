/*
 * On click, reads the current input text and passes it to the dialog's OK handler.
 */
package app.ui.dialog

import android.view.View
import app.ui.binding.EditProfileBinding2
import io.belvinor.match.base.widget.CustomDialogView

class OkClickListener(private val binding: EditProfileBinding2, private val dialogView: CustomDialogView) : (View) -> Unit {
	override fun invoke(it: View) {
		dialogView.onBtnOkClick(binding.input.text.toString())
	}
}
