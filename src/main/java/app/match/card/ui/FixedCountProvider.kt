package app.match.card.ui

class FixedCountProvider : b.b.a.b_2 {
    /**
     * Always returns 3, with no state and no dependence on the caller.
     */
    override fun a(): Int {
        return 3
    }
}
