package app.ui.anim

/**
 * Default callback that ignores its Boolean.
 */
object NoOpBooleanAction : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
