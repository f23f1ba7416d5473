/*
 * Reloads the held fragment whenever the swipe-to-refresh gesture fires.
 */
package app.match.card.item

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val owner: FragmentHolder) : SwipeRefreshLayout.OnRefreshListener {
  override fun onRefresh() {
    val fragment = owner.fragment
    fragment.reload()
  }
}
