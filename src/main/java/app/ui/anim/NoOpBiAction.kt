package app.ui.anim

/**
 * Default callback for two arguments; both are ignored.
 */
object NoOpBiAction : (Boolean, String) -> Unit {
    override fun invoke(p1: Boolean, p2: String) {}
}
