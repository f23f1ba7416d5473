/*
 * Builds a ListItemConversationBinding by inflating the conversation row layout and looking up
 * each of its eight child views by ID. The lookups run in a fixed order, and missingId is advanced
 * before each one. When a lookup returns null, the thrown NullPointerException therefore names
 * that view. The root must be a ConstraintLayout, or the cast throws ClassCastException.
 * ConversationAdapter uses this object as the inflater for every row.
 */
package app.chat.conversationlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ListItemConversationBinding
import io.belvinor.match.chat.ChatDayView
import io.belvinor.match.R

object ConversationItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ListItemConversationBinding{

  override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListItemConversationBinding {
    // Inflated unattached; attachToParent decides whether it is added to parent.
    val view = inflater.inflate(R.layout.list_item_conversation, parent, false)
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent!!.addView(view)
    }
    // Starts at the first ID checked, and each successful lookup moves it to the next ID, so after
    // a failure it still holds the ID that was not found.
    var missingId = R.id.chatDayView
    val chatDayView = view.findViewById<ChatDayView>(R.id.chatDayView)
    if (chatDayView != null) {
      missingId = R.id.space
      val space = view.findViewById<Space>(R.id.space)
      if (space != null) {
        missingId = R.id.ivAvatar
        val ivAvatar = view.findViewById<ImageView>(R.id.ivAvatar)
        if (ivAvatar != null) {
          missingId = R.id.orangePoint
          val orangePoint = view.findViewById<View>(R.id.orangePoint)
          if (orangePoint != null) {
            missingId = R.id.tvMessage
            val tvMessage = view.findViewById<TextView>(R.id.tvMessage)
            if (tvMessage != null) {
              missingId = R.id.tvNewTips
              val tvNewTips = view.findViewById<TextView>(R.id.tvNewTips)
              if (tvNewTips != null) {
                missingId = R.id.tvName
                val tvName = view.findViewById<TextView>(R.id.tvName)
                if (tvName != null) {
                  missingId = R.id.tvStatus
                  val tvStatus = view.findViewById<TextView>(R.id.tvStatus)
                  if (tvStatus != null) {
                    // The arguments are positional, and the four TextViews share one type, so
                    // swapping them would still compile but bind the wrong views.
                    return ListItemConversationBinding(
                      view as ConstraintLayout,
                      chatDayView,
                      space,
                      ivAvatar,
                      orangePoint,
                      tvMessage,
                      tvNewTips,
                      tvName,
                      tvStatus
                    )
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName gives the package-qualified name, such as package:id/tvStatus, for the
    // exception message.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
