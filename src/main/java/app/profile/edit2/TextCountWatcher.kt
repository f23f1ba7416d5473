/*
 * Updates the character counter of a single-text editor after each edit.
 */
package app.profile.edit2

import android.text.Editable
import android.text.TextWatcher
import io.belvinor.match.databinding.FragmentEditSingleTextBinding

class TextCountWatcher(
  private val binding: FragmentEditSingleTextBinding
) : TextWatcher {

  override fun afterTextChanged(s: Editable?) {
    s?.let {
      // The 400 is display text only; e.g. 37 characters shows "37 / 400", and nothing here limits
      // input.
      this.binding.tvTextCount.text = StringBuilder().append(it.length).append(" / 400").toString()
    }
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
}
