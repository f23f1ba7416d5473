/*
 * Predicate reporting whether the owning OutlookTagsBinder's outlooksOnLove is non-empty, read
 * fresh at each call.
 */
package app.match.card.ui

class OutlooksNotEmptyCheck(
    val owner: OutlookTagsBinder
) : () -> Boolean {

    override fun invoke(): Boolean {
        return owner.outlooksOnLove.isNotEmpty()
    }
}
