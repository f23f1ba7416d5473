package app.update

internal object HandlerProvider : () -> Any {
    override fun invoke() = UpdateChecker.strategy
}
