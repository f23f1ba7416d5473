/*
 * A no-argument callback whose invoke does nothing at all.
 */
package app.match.subscription

object NoOpAction : (() -> Unit) {
    override fun invoke() {
    }

}
