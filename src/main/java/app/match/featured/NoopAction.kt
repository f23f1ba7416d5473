package app.match.featured

/**
 * A stateless callback that does nothing, for call sites that need a () -> Unit.
 */
object NoopAction: () -> Unit {
    override fun invoke() {}
}
