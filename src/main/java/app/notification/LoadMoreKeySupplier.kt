/*
 * Hands observeList the fragment's current pendingValue, the key the next page request sends.
 */
package app.notification

class LoadMoreKeySupplier(private val fragment: NotificationListFragment) : () -> Any? {
  override fun invoke(): Any? {
    return fragment.pendingValue
  }
}
