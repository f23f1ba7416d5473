package app.match.subscription

import app.ui.decoration.b_2

class ItemSpanSizeProvider : b_2 {

  override fun a(): Int = 2
}
