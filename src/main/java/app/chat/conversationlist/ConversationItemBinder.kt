/*
 * Fills one conversation row: the name with an optional super-like tag, the message text, the
 * avatar, the day-progress or status area, and the new and unread markers. Each branch sets every
 * property its counterpart sets, so recycled rows are overwritten. The exception is the day area,
 * which is left untouched when dayInfo is null.
 */
package app.chat.conversationlist

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.guide.bubble.applyContent
import app.guide.bubble.inOneDay
import app.guide.bubble.setLeftCompoundDrawable
import app.guide.bubble.setLeftDrawable
import app.image.load.loadInto
import app.ui.binding.ListItemConversationBinding
import app.ui.common.ShapeDrawables
import app.ui.image.UserBadgeStyle
import io.belvinor.android.core.data.chat.Conversation
import io.belvinor.match.R

class ConversationItemBinder(
  private val adapter: ConversationAdapter,
  private val item: Conversation
) : (ListItemConversationBinding) -> Unit {

  override fun invoke(binding: ListItemConversationBinding) {
    val conversation = item
    binding.orangePoint.background =
      ShapeDrawables.shapeDrawable(R.color.badge_fill, Float.MAX_VALUE, 2f, R.color.card_white)
    binding.tvNewTips.background =
      ShapeDrawables.shapeDrawable(R.color.badge_fill, 4f, 2f, R.color.card_white)
    binding.tvName.apply {
      text = conversation.user?.screenName.orEmpty()
      // Cleared in the else branch because rows are recycled and could still carry the tag from
      // another conversation.
      if (conversation.superlike) {
        setLeftDrawable(R.drawable.ic_super_like_tag_red)
      } else {
        setLeftCompoundDrawable(null)
      }
    }
    binding.tvMessage.applyContent(conversation.description)
    adapter.apply {
      binding.apply {
        item.dayInfo?.apply {
          // Example: the status "expired" shows only the status text; any other status with
          // current 8 and total 7 also does, while current 3 and total 7 draws progress 3 of 7.
          when (item.status) {
            "lingering", "expired", "preBroken" -> {
              showStatusOnly()
              // return@apply leaves the dayInfo apply block, which skips the progress setup below.
              return@apply
            }
            else -> {
              if (current > total) {
                showStatusOnly()
                return@apply
              }
            }
          }
          val day = current.toInt()
          // From here on, this local total shadows the total of dayInfo.
          val total = total.toInt()

          val highlighted = item.inOneDay
          // isInvisible keeps the layout space of tvStatus, unlike the isVisible = false used in
          // showStatusOnly.
          tvStatus.isInvisible = true
          chatDayView.isVisible = true
          chatDayView.setHighlighted(highlighted)
          chatDayView.updateProgress(day, total)
        }
      }
    }
    with(binding.ivAvatar) {
      val url = conversation.user?.avatar?.picUrl
      loadInto(url, UserBadgeStyle(conversation.user))
    }
    // tvNewTips and orangePoint never show together: "initial" shows only the tips badge, and any
    // other status shows the dot only when the conversation is unread.
    binding.tvNewTips.isVisible = conversation.status == "initial"
    binding.orangePoint.isVisible =
      conversation.status != "initial" && item.unread
  }

}
