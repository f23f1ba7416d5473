/*
 * Performs the card action for the current card and position, passing the given reason text along.
 */
package app.match.recommend

class ReasonHandler(private val fragment: BaseMatchFragment) : (String) -> Unit {
    override fun invoke(reason: String) {
        fragment.performCardAction(true, fragment.cardId, fragment.currentPosition, true, reason)
    }
}
