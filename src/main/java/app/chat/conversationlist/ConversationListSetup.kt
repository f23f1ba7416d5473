/*
 * Wires a freshly created conversation list view to its fragment: the adapter and layout manager,
 * row clicks, pull-to-refresh, the load-more module keyed by the fragment's stored key, the
 * optional empty view, and a status view for loading and errors. The list starts INVISIBLE, and
 * createObservable in the fragment reveals it when loading ends.
 */
package app.chat.conversationlist

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.guide.bubble.apply
import app.guide.bubble.applyPadding
import app.guide.bubble.createStatusView
import app.guide.bubble.dpToPx
import app.guide.bubble.setOnRetry
import app.ui.binding.FragmentChatListBinding
import unnamed.CancelDismissAction

class ConversationListSetup(
  val fragment: BaseConversationListFragment
) : (FragmentChatListBinding) -> Unit {

  override fun invoke(binding: FragmentChatListBinding) {
    with(binding.recyclerView) {
      layoutManager = LinearLayoutManager(fragment.fragmentContext())
      adapter = fragment.adapter
    }
    fragment.adapter.setOnItemClickListener(ConversationClickListener(this))
    binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
    with(fragment.adapter.loadMoreModule) {
      apply(
        LoadMoreKeyProvider(this@ConversationListSetup),
        CancelDismissAction(1, this@ConversationListSetup)
      )
    }
    // Reading emptyView here triggers the fragment's createEmptyView once; a null result leaves
    // the adapter without an empty view.
    fragment.emptyView?.let { emptyView -> fragment.adapter.setEmptyView(emptyView) }
    binding.recyclerView.visibility = View.INVISIBLE
    val statusView = createStatusView(binding.root)
    val context = statusView.context
    statusView.applyPadding(top = context.dpToPx(56))
    statusView.setOnRetry(CancelDismissAction(0, this))
    // Stored last, so the fragment's stream callbacks can update it from this point on.
    fragment.statusView = statusView
  }

}
