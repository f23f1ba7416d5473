/*
 * Keeps a character counter next to an edit field, showing "length / 30" after every change. Once
 * the text passes 30 characters, the counter switches to the guide_start color; otherwise it stays
 * gray_dark.
 */
package app.match.recommend

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import app.push.util.resolveColor
import app.ui.binding.EditProfileBinding3
import io.belvinor.match.R
import io.belvinor.match.match.SuperLikeDialogView

class EditCountWatcher(
    private val binding: EditProfileBinding3,
    private val superLikeView: SuperLikeDialogView,
    context: Context
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        editable?.let {
            binding.tvEditCount.text = "${it.length} / 30"

            // At exactly 30 characters the color is still gray_dark; at 31 it changes.
            binding.tvEditCount.setTextColor(
                if (it.length > 30) {
                    superLikeView.resolveColor(R.color.guide_start)
                } else {
                    superLikeView.resolveColor(R.color.gray_dark)
                }
            )
        }
    }

    /**
     * Only the final text matters, so the other two watcher callbacks do nothing.
     */
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
