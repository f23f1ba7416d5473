/*
 * Click handler that empties a ProfileTextInputLayout through setTextAndSelection, whichever view
 * was clicked.
 */
package app.profile.edit2

import android.util.AttributeSet
import android.view.View
import io.belvinor.match.me.edit.ProfileTextInputLayout

class ClearTextAction(
  private val layout: ProfileTextInputLayout,
  private val attrs: AttributeSet?
) : Function1<View, Unit> {
  override fun invoke(view: View) {
    layout.setTextAndSelection("")
  }
}
