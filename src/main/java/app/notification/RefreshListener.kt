/*
 * Calls the fragment's loadData each time the user swipes to refresh, reissuing the list request.
 */
package app.notification

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val fragment: NotificationListFragment) :
  SwipeRefreshLayout.OnRefreshListener {
  override fun onRefresh() {
    fragment.loadData()
  }
}
