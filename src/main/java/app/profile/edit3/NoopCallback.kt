/*
 * A shared no-argument callback that does nothing, usable wherever a () -> Unit is required.
 */
package app.profile.edit3

object NoopCallback : () -> Unit {

    override fun invoke() = Unit
}
