/*
 * Reports a fixed layout of two columns.
 */
package app.match.subscription

import app.ui.decoration.ColumnProvider

class ItemSpanSizeProvider : ColumnProvider {

  override fun getColumnCount(): Int = 2
}
