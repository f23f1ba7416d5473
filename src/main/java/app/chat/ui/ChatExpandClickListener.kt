/*
 * Toggles a chat idea row between three visible lines and the full text, and updates the toggle
 * label to match. When collapsing, it scrolls the row back into view if the row's top has moved
 * off screen.
 */
package app.chat.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.belvinor.match.databinding.ListItemChatUnlockIdeaBinding as DualPanelBinding
import io.belvinor.match.chat.ChatUnlockIdeaViewHolder

class ChatExpandClickListener(
  private val holder: ChatUnlockIdeaViewHolder,
  private val binding: DualPanelBinding
) : View.OnClickListener {

  override fun onClick(v: View) {
    // unlocked set to true means collapsed here: maxLines becomes 3 and the label becomes the
    // first one.
    holder.unlocked = !holder.unlocked

    with(binding.tvContentWithButton) {
      maxLines = if (holder.unlocked) 3 else Int.MAX_VALUE
    }
    with(binding.tvExpand) {
      text = if (holder.unlocked) "展开" else "收起"
    }
    if (holder.unlocked) {
      // scroll the item back into view when its top has moved off screen
      holder.itemView
        .takeIf { it.top < 0 }
        ?.parent?.let { parent ->
          (parent as? RecyclerView)?.let { list ->
            list.getChildLayoutPosition(holder.itemView).let {
              // getChildLayoutPosition returns NO_POSITION (-1) when the view is not laid out in
              // the list, and such rows are not scrolled.
              if (it > RecyclerView.NO_POSITION) {
                list.smoothScrollToPosition(it)
              }
            }
          }
        }
    }
  }

}
