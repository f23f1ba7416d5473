package app.profile.edit2

import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import io.belvinor.match.me.edit.ProfileTextInputLayout

/** Keeps the clear button and the counter of [layout] with its text, then tells its listener. */
class ProfileTextWatcher(
  private val layout: ProfileTextInputLayout,
  private val attrs: AttributeSet?
) : TextWatcher {
  override fun afterTextChanged(s: Editable?) {
    val text = s?.toString().orEmpty()
    layout.updateClearButton()
    layout.setTextCount(text.length)
    layout.afterTextChangeListener(text)
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
