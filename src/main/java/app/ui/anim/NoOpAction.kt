package app.ui.anim

/**
 * Default callback with no arguments; it does nothing.
 */
object NoOpAction : () -> Unit {
    override operator fun invoke() {}
}
