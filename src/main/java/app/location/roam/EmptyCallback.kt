/*
 * A shared no-op zero-argument callback for callers that require one.
 */
package app.location.roam

object EmptyCallback:Function0<Unit> {
    override fun invoke() {
    }

}
