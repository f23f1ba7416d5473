/*
 * Adapter for conversation rows: each row is inflated by ConversationItemInflater and filled by a
 * new ConversationItemBinder for its item. The adapter also provides the load-more module used for
 * paging.
 */
package app.chat.conversationlist

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.base.SimpleBindingAdapter
import app.ui.binding.ListItemConversationBinding
import io.belvinor.android.core.data.chat.Conversation
import io.belvinor.match.binding.SimpleBindingViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

class ConversationAdapter : SimpleBindingAdapter<Conversation>(), LoadMoreModule {

  override fun getBindingInflater():(LayoutInflater, ViewGroup?, Boolean)->ListItemConversationBinding
  = ConversationItemInflater

  /**
   * A fresh binder is created for each bind call and holds the adapter, so the binder can reach
   * showStatusOnly.
   */
  override fun bindItem(item: Conversation, holder: SimpleBindingViewHolder) 
  : (ListItemConversationBinding) -> Unit =
    ConversationItemBinder(this, item)

  /**
   * Declared as a member extension, so it can be called only where the adapter is in scope, as
   * ConversationItemBinder does through adapter.apply.
   */
  @SuppressLint("SetTextI18n")
  fun ListItemConversationBinding.showStatusOnly() {
    chatDayView.isVisible = false
    tvStatus.isVisible = true
  }

}
