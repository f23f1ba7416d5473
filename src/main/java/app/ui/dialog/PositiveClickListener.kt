/*
 * Passes the input text straight to positiveCallback, instead of going through the dialog view as
 * OkClickListener does.
 */
package app.ui.dialog

import android.view.View
import app.ui.binding.EditProfileBinding2
import io.belvinor.match.base.widget.CustomDialogView

class PositiveClickListener(private val binding: EditProfileBinding2, private val dialogView: CustomDialogView, private val positiveText: String, private val countDown: Int, private val positiveCallback: (String) -> Unit) : (View) -> Unit {
	override fun invoke(it: View) {
		// The text is read when the click happens, so it includes every edit up to that moment.
		positiveCallback.invoke(binding.input.text.toString())
	}
}
