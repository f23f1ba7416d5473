package app.chat.conversationlist

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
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
    // Row clicks go through ConversationClickListener, which reads this setup's fragment.
    fragment.adapter.setOnItemClickListener(ConversationClickListener(this))
    binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
    with(fragment.adapter.loadMoreModule) {
      apply(
        LoadMoreKeyProvider(this@ConversationListSetup),
        CancelDismissAction(1, this@ConversationListSetup)
      )
    }
    // With no empty view from the fragment, the adapter is left unchanged.
    fragment.emptyView?.let { emptyView ->
      with(fragment.adapter) {
        val oldItemCount = itemCount
        val insert: Boolean
        // With no container yet, a FrameLayout is created and stored, taking only the empty view's
        // width and height or filling the parent.
        if (e_3 == null) {
          val layout = FrameLayout(emptyView.context)
          e_3 = layout
          val layoutParams = emptyView.layoutParams
          layout.layoutParams = if (layoutParams != null) {
            ViewGroup.LayoutParams(layoutParams.width, layoutParams.height)
          } else {
            ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT
            )
          }
          insert = true
        } else {
          // An existing container is resized to the empty view only when that view has layout
          // params.
          val layoutParams = emptyView.layoutParams
          if (layoutParams != null) {
            val lp = e_3.layoutParams
            lp.width = layoutParams.width
            lp.height = layoutParams.height
            e_3.layoutParams = lp
          }
          insert = false
        }
        // Cleared first so the container never holds more than one empty view.
        e_3.removeAllViews()
        e_3.addView(emptyView)
        b_4 = true
        // Notifies only for a newly created container: an insert at 0 if the count grew, otherwise
        // a full refresh.
        if (insert && p()) {
          if (itemCount > oldItemCount) {
            notifyItemInserted(0)
          } else {
            notifyDataSetChanged()
          }
        }
      }
    }
    // Hidden until data arrives; the fragment's showList makes it visible again.
    binding.recyclerView.visibility = View.INVISIBLE
    val statusView = createStatusView(binding.root)
    val context = statusView.context
    // 56dp of top padding, e.g. 112px at density 2.
    statusView.applyPadding(top = context.dpToPx(56))
    statusView.setOnRetry(CancelDismissAction(0, this))
    fragment.statusView = statusView
  }

}
