/*
 * A shared no-argument callback that does nothing, for places that need a () -> Unit.
 */
package app.profile.edit3

object NoopAction : () -> Unit {

    override fun invoke() = Unit
}
