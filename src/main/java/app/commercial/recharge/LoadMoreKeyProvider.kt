/*
 * Returns the host fragment's pendingValue, the load-more key that the record consumers store
 * after each page.
 */
package app.commercial.recharge

class LoadMoreKeyProvider(
  private val host: ListPageHost,
) : Function0<Any?> {

  override fun invoke(): Any? {
    val fragment = host.fragment
    return fragment.pendingValue
  }
}
