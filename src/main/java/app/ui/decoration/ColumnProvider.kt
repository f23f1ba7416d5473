/*
 * Supplies the column count that GridSpacingDecoration divides by, so it must return a positive
 * value.
 */
package app.ui.decoration

interface ColumnProvider {
    fun getColumnCount(): Int
}
