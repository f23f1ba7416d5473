/*
 * Tells the fragment to update its header style, passing true only when the status is HIDE.
 */
package app.match.card.item

import io.belvinor.match.statusview.StatusView

class StatusChangeHandler(private val owner: FragmentHolder) : (StatusView.Status) -> Unit {
  override fun invoke(status: StatusView.Status) {
    val fragment = owner.fragment
    fragment.updateHeaderStyle(status == StatusView.Status.HIDE)
  }
}
