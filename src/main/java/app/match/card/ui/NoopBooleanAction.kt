/*
 * Singleton (Boolean) -> Unit callback whose body does nothing with its argument.
 */
package app.match.card.ui

object NoopBooleanAction : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
