/*
 * A pull-to-refresh gesture reloads the list through the fragment's loadData.
 */
package app.chat.conversationlist

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(
  private val setup: ConversationListSetup
) : SwipeRefreshLayout.OnRefreshListener {

  override fun onRefresh() {
    setup.fragment.loadData()
  }

}
