/*
 * Column provider that always reports three columns for the decoration.
 */
package app.match.card.ui

import app.ui.decoration.ColumnProvider

class FixedCountProvider : ColumnProvider {
    override fun getColumnCount(): Int {
        return 3
    }
}
