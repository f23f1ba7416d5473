/*
 * Opens the chat screen for a tapped row, passing the conversation and the ChatFragment class in
 * the intent extras, then calls the fragment's onConversationClick hook.
 */
package app.chat.conversationlist

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import app.chat.ui.ChatFragment
import io.belvinor.match.chat.ChatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class ConversationClickListener(
  private val setup: ConversationListSetup,
) : OnItemClickListener {

  override fun onItemClick(
    adapter: BaseQuickAdapter<*, *>, view: View,
    position: Int
  ) {
    // Reads the fragment's adapter data rather than the adapter argument; getOrNull turns an
    // out-of-range position into a no-op.
    setup.fragment.adapter.data.getOrNull(position)?.also { conversation ->
      val context = setup.fragment.fragmentContext()
      val conversationBundle = bundleOf("conversation" to conversation)
      val intent = Intent(context, ChatActivity::class.java)
      val extras = bundleOf("fragment_hub" to ChatFragment::class.java)
      extras.putAll(conversationBundle)
      intent.putExtras(extras)
      context.startActivity(intent)
      // Runs only after startActivity has been called, so the hook comes after the chat launch
      // request.
      setup.fragment.onConversationClick(conversation, position)
    }
  }

}
