/*
 * Click handler that swaps the profile sheet from its default layout to the edit layout and hides
 * the keyboard opened for nameInput.
 */
package app.match.recommend

import android.view.View
import app.ui.binding.EditProfileBinding3
import app.util.KeyboardUtils

class EditModeClickListener(
    private val binding: EditProfileBinding3
) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.layDefault.visibility = View.GONE
        binding.layEdit.visibility = View.VISIBLE
        KeyboardUtils.hideKeyboard(binding.nameInput)
    }
}
