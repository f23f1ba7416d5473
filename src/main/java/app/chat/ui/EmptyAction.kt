/*
 * Do-nothing callback, shared as one instance where a lambda is required.
 */
package app.chat.ui

class EmptyAction : () -> Unit {
    override operator fun invoke() {
    }

    companion object {
        val instance = EmptyAction()
    }
}
