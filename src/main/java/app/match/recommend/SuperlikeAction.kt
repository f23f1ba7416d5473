/*
 * Flags a pending superlike on the handler's fragment, then finishes the card action with the
 * handler's superlike and position.
 */
package app.match.recommend

class SuperlikeAction(val handler: SuperlikeHandler) : () -> Unit {

    override fun invoke() {
        val fragment = handler.fragment
        fragment.superLikePending = true
        fragment.finishCardAction(handler.superlike, handler.position)
    }

}
