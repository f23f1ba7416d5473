/*
 * Returns UpdateChecker.strategy as it stands at each call, so a reassigned strategy is picked up
 * later.
 */
package app.update

internal object HandlerProvider : () -> app.update.dialog2.ViewListener {
    override fun invoke() = UpdateChecker.strategy
}
