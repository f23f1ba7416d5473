/*
 * Reloads the host fragment's data whenever the user pulls the list down to refresh.
 */
package app.commercial.recharge

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class PullRefreshListener(
  private val host: ListPageHost,
) : SwipeRefreshLayout.OnRefreshListener {

  override fun onRefresh() {
    host.fragment.loadData()
  }
}
