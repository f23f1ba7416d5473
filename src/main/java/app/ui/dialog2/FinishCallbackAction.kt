package app.ui.dialog2

/** A dialog button that runs the callback it was given. */
class FinishCallbackAction(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
