/*
 * A shared no-argument callback that does nothing when invoked.
 */
package app.chat.dialogs

object NullAction : Function0<Unit> {
    override fun invoke() {
    }
}
