/*
 * Supplies 3 columns for the spacing decoration, matching the fragment's three-span grid.
 */
package app.photo.detail

import app.ui.decoration.ColumnProvider

class SpanCountProvider : ColumnProvider {
  override fun getColumnCount() = 3
}
