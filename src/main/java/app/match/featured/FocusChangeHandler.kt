/*
 * Adapts FocusDelayer to a plain (Boolean) -> Unit callback by forwarding each visibility change
 * to it.
 */
package app.match.featured

import app.markread.scroll.FocusDelayer

class FocusChangeHandler(private val focusDelayer: FocusDelayer) : (Boolean) -> Unit {

  override fun invoke(focused: Boolean) {
    focusDelayer.onFocusChange(focused)
  }
}
