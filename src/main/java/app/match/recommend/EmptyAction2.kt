package app.match.recommend

/**
 * No-op function, used as the first value of the super-like goods dialog Ref before it is
 * replaced.
 */
object EmptyAction2 : Function0<Unit> {
    override fun invoke() {}
}
