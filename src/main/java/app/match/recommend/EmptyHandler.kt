package app.match.recommend

/**
 * No-op handler that does nothing when invoked and returns Unit.
 */
object EmptyHandler : Function0<Unit> {
    override fun invoke() {}
}
