/*
 * Callback that asks the given ChatFragment to reload.
 */
package app.chat.ui

class ReloadAction(private val fragment: ChatFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.reload()
    }
}
