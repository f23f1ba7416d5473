/*
 * Wraps a stored refresh callback in a function object that simply runs it.
 */
package app.encore

class RunCallback(
    private val refreshCallback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        refreshCallback()
    }
}
