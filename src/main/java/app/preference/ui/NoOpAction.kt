/*
 * A callback that does nothing, passed where a callback is required.
 */
package app.preference.ui

object NoOpAction : () -> Unit {
    override fun invoke() { }
}
