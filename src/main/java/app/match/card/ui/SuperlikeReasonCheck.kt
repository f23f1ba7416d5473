/*
 * Condition reading the reason through its binder's card; an empty reason gives false.
 */
package app.match.card.ui

class SuperlikeReasonCheck(private val binder: SuperlikeBinder) : () -> Boolean {
    override fun invoke(): Boolean {
        return binder.card.superlikeReason.isNotEmpty()
    }
}
