package app.match.recommend

// Empty action
object EmptyAction : Function0<Unit> {
    /**
     * Does nothing, and can be passed wherever a () -> Unit is required.
     */
    override fun invoke() {
        // no-op
    }
}
