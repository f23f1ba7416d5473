/*
 * A string callback that ignores its argument and does nothing.
 */
package app.profile.edit2

object NoOpStringHandler : ((String) -> Unit) {
    override fun invoke(it: String) {}
}
