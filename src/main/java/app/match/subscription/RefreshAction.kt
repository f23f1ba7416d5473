/*
 * Callback that reloads the fragment's data through loadData when invoked.
 */
package app.match.subscription

internal class RefreshAction(private val fragment: SubscriptionFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.loadData()
    }
}
