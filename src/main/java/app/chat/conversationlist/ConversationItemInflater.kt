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

object ConversationItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ListItemConversationBinding{

  override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ListItemConversationBinding {
    // Inflated unattached; p3 decides whether it is added to p2.
    val view = p1.inflate(2131493040, p2, false)
    if (p3) {
      // p2 must be non-null when p3 is true.
      p2!!.addView(view)
    }
    // Advanced before each lookup, so the error names the first absent view.
    var missingId = 2131296472
    val chatDayView = view.findViewById<ChatDayView>(2131296472)
    if (chatDayView != null) {
      missingId = 2131296646
      val space = view.findViewById<Space>(2131296646)
      if (space != null) {
        missingId = 2131296715
        val ivAvatar = view.findViewById<ImageView>(2131296715)
        if (ivAvatar != null) {
          missingId = 2131296989
          val orangePoint = view.findViewById<View>(2131296989)
          if (orangePoint != null) {
            missingId = 2131297337
            val tvMessage = view.findViewById<TextView>(2131297337)
            if (tvMessage != null) {
              missingId = 2131297347
              val tvNewTips = view.findViewById<TextView>(2131297347)
              if (tvNewTips != null) {
                missingId = 2131297396
                val tvName = view.findViewById<TextView>(2131297396)
                if (tvName != null) {
                  missingId = 2131297404
                  val tvStatus = view.findViewById<TextView>(2131297404)
                  if (tvStatus != null) {
                    // The row's root must be a ConstraintLayout or this cast throws.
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
    // Reached only when one of the eight views is absent; the message carries its resource name.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
