/*
 * A shared no-argument callback that does nothing and returns Unit.
 */
package app.match.history

object EmptyAction : Function0<Unit> {
    override fun invoke(): Unit = Unit
}
