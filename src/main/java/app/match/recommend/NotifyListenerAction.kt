/*
 * Re-enables the fragment's action buttons, and does nothing when actionHelper is null.
 */
package app.match.recommend

class NotifyListenerAction(private val fragment: BaseMatchFragment) : () -> Unit {
    override fun invoke() {
        fragment.actionHelper?.enableButtons()
    }
}
