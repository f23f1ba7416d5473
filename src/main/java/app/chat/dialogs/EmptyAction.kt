/*
 * A shared no-argument callback that does nothing when invoked.
 */
package app.chat.dialogs

object EmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
