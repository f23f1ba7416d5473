/*
 * Decides from an adapter position and the item count whether a decoration applies to that item.
 */
package app.ui.decoration

interface DecorationFilter {
    fun shouldDecorate(position: Int, itemCount: Int): Boolean
}
