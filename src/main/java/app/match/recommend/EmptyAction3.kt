/*
 * Shared no-op callback, passed where a finish action is required but nothing should happen.
 */
package app.match.recommend

internal object EmptyAction3 : () -> Unit {
    override fun invoke() = Unit
}
