/*
 * Feeds ChatMessage rows to a list, mapping view types 0 to 6 onto message holders, and decides
 * for each message whether a time is shown above it. Every holder receives the match id as
 * evaluated when the holder is created, and receives the status function itself, so the holder can
 * call it later. Both addData overloads recompute the timestamp flag after inserting: a bulk
 * insert rescans the whole list, while a single append handles only the new last row.
 */
package app.chat.ui

import com.chad.library.adapter.base.module.UpFetchModule
import android.view.ViewGroup
import app.binding.base.BindingQuickAdapter
import app.guide.bubble.isTimedMessage
import io.belvinor.android.core.data.chat.ChatMessage
import io.belvinor.match.chat.ChatLeftStickerViewHolder
import io.belvinor.match.chat.ChatLeftViewHolder
import io.belvinor.match.chat.ChatRightEmojiViewHolder
import io.belvinor.match.chat.ChatRightViewHolder
import io.belvinor.match.chat.ChatSystemViewHolder
import io.belvinor.match.chat.ChatUnknownViewHolder
import io.belvinor.match.chat.ChatUnlockIdeaViewHolder
import java.util.concurrent.TimeUnit

class ChatMessageAdapter(
  private val status: () -> String,
  private val matchId: () -> String
) : BindingQuickAdapter<ChatMessage>(null), UpFetchModule {

  init {
    // View type 5 maps to the unknown holder and view type 6 maps to factory index 5, so type
    // numbers and factory indexes differ from 5 onward.
    registerViewHolder(0, ChatViewHolderFactory(0, this))
    registerViewHolder(1, ChatViewHolderFactory(1, this))
    registerViewHolder(2, ChatViewHolderFactory(2, this))
    registerViewHolder(3, ChatViewHolderFactory(3, this))
    registerViewHolder(4, ChatViewHolderFactory(4, this))
    registerViewHolder(5, UnknownViewHolderFactory)
    registerViewHolder(6, ChatViewHolderFactory(5, this))
  }

  override fun addData(position: Int, newData: Collection<ChatMessage>) {
    super.addData(position, newData)
    // An insert changes which message precedes the rows after it, so every row is rescanned, not
    // just the inserted range.
    updateTimestamps(0, data.size)
  }

  override fun addData(item: ChatMessage) {
    super.addData(item)
    val lastIndex = data.size - 1
    updateTimestamps(lastIndex, lastIndex + 1)
    // The flag is set after super.addData has notified the insert, so the appended row is rebound
    // to show it.
    notifyItemChanged(data.lastIndex)
  }

  /**
   * The range is half-open, [start, end), and indexes past data.size are skipped. A row shows its
   * time when it is the first row, when the row before it fails isTimedMessage, or when more than
   * 600,000 ms have passed since that row. Two messages exactly 10 minutes apart differ by
   * 600,000, which is not greater, so the second gets no timestamp.
   */
  fun updateTimestamps(start: Int, end: Int) {
    for (index in start until end) {
      if (index < data.size) {
        val chatMessage = data[index]
        val lastMessage = data.getOrNull(index - 1)
        chatMessage.setShouldShowTimestamp(lastMessage == null
          || !isTimedMessage(lastMessage)
          || chatMessage.time() - lastMessage.time() > TimeUnit.MINUTES.toMillis(10)
        )
      }
    }
  }

  /**
   * index chooses the holder class, and any index outside 0 to 5 throws NullPointerException.
   */
  private class ChatViewHolderFactory(
    private val index: Int,
    private val adapter: ChatMessageAdapter
  ) : (ViewGroup) -> BaseChatViewHolder {

    override fun invoke(parent: ViewGroup): BaseChatViewHolder {
      return when (index) {
        0 -> ChatLeftViewHolder(parent, adapter.matchId(), adapter.status)
        1 -> ChatRightViewHolder(parent, adapter.matchId(), adapter.status)
        2 -> ChatSystemViewHolder(parent, adapter.matchId(), adapter.status)
        3 -> ChatLeftStickerViewHolder(parent, adapter.matchId(), adapter.status)
        4 -> ChatRightEmojiViewHolder(parent, adapter.matchId(), adapter.status)
        5 -> ChatUnlockIdeaViewHolder(parent, adapter.matchId(), adapter.status)
        else -> throw NullPointerException()
      }
    }
  }

  /**
   * Backs view type 5 and ignores the adapter entirely.
   */
  private object UnknownViewHolderFactory : (ViewGroup) -> BaseChatViewHolder {

    override fun invoke(parent: ViewGroup): BaseChatViewHolder {
      return ChatUnknownViewHolder(parent)
    }
  }
}

/** A message row: a holder of one of the message layouts, bound to a ChatMessage. */
typealias BaseChatViewHolder = io.belvinor.match.binding.BindingViewHolder<*, ChatMessage>

/** Whether the row shows the time above the message. */
private fun ChatMessage.setShouldShowTimestamp(show: Boolean) {
  shouldShowTimestamp = show
}
