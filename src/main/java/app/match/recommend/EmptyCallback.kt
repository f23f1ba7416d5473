package app.match.recommend

/**
 * No-op callback for places that need a function value but no action.
 */
object EmptyCallback : Function0<Unit> {
    override fun invoke() {}
}
