/*
 * Returns the held fragment's presenter each time it is invoked.
 */
package app.match.card.item

class PresenterGetter(private val owner: FragmentHolder) : () -> Any? {
  override fun invoke(): Any? {
    val fragment = owner.fragment
    return fragment.presenter
  }
}
