/*
 * Supplies a fixed column count of 3 to whatever reads this ColumnProvider.
 */
package app.profile.edit3

import app.ui.decoration.ColumnProvider

class AlbumSpanCount : ColumnProvider {

    override fun getColumnCount(): Int =
        3

}
