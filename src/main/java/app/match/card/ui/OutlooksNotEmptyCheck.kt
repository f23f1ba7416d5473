package app.match.card.ui

class OutlooksNotEmptyCheck(
    val owner: OutlooksTagsBinder
) : () -> Boolean {

    /**
     * Reads owner.outlooksOnLove on each call, not once at construction.
     */
    override fun invoke(): Boolean {
        return owner.outlooksOnLove.isNotEmpty()
    }
}
