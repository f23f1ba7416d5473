/*
 * On click, passes the input field's current text to the negative callback.
 */
package app.ui.dialog

import android.view.View
import app.ui.binding.EditProfileBinding2

class NegativeClickListener(private val binding: EditProfileBinding2, private val text: String, private val negativeCallback: (String) -> Unit)
	: (View) -> Unit {
	override fun invoke(it: View) {
		negativeCallback(binding.input.text.toString())
	}
}
