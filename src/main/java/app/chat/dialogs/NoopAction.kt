package app.chat.dialogs

/**
 * Shared do-nothing callback with a single instance and no state.
 */
object NoopAction : Function0<Unit> {
    override fun invoke() {
    }
}
