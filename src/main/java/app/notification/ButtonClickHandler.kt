/*
 * Opens the button's URL when a notification's action button is tapped. It then records a
 * system_message_click event on the page tracker found from the same context, if there is one.
 */
package app.notification

import android.view.View
import android.widget.TextView
import app.guide.bubble.findPageTracker
import app.guide.bubble.openUrl
import app.guide.bubble.trackEvent
import app.match.track.NotificationBlock
import io.belvinor.android.core.data.Notification
import io.belvinor.match.databinding.ListItemNotificationBinding

class ButtonClickHandler(
  private val textView: TextView,
  private val notification: Notification,
  private val binder: NotificationBinder,
  private val binding: ListItemNotificationBinding
) : (View) -> Unit {
  override fun invoke(view: View) {
    val context = textView.context
    // The !! throws if the notification has no button. The binder attaches this handler only after
    // ButtonPresenceCheck has confirmed a button exists.
    context.openUrl(notification.button!!.url)
    val pageTracker = context.findPageTracker()
    pageTracker?.trackEvent(
      "system_message_click",
      NotificationBlock(binder.item)
    )
  }
}
