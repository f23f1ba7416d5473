/*
 * Do-nothing callback; instance gives one shared object for callers.
 */
package app.match.card.ui

internal class NoOpCallbackTwo : () -> Unit {
    override operator fun invoke() {}

    companion object {
        val instance = NoOpCallbackTwo()
    }
}
