/*
 * A throwable handler that discards every error passed to it.
 */
package app.identity

object ThrowableIgnorer : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // ignored
    }
}
