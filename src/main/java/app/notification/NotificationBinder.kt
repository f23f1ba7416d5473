/*
 * Fills one notification row with its title, content, optional action button, formatted creation
 * time and icon. ButtonPresenceCheck decides whether the button is bound. When the button is
 * bound, its text is set and ButtonClickHandler receives this binder so the tracked event can
 * carry the same item.
 */
package app.notification

import androidx.core.view.isVisible
import app.guide.bubble.AppUtils
import app.guide.bubble.bindOptionalButton
import app.guide.bubble.dp
import app.image.load.CornerRadiusApplier
import app.image.load.loadInto
import app.push.util.setThrottledClickListener
import app.ui.common.DateUtils
import io.belvinor.android.core.data.Notification
import io.belvinor.match.databinding.ListItemNotificationBinding

class NotificationBinder(
  val adapter: NotificationAdapter,
  val item: Notification
) :
  (ListItemNotificationBinding) -> Unit {
  override fun invoke(binding: ListItemNotificationBinding) {
    binding.tvTitle.text = item.title
    binding.tvContent.text = item.content
    val textView = binding.btnSee
    textView.bindOptionalButton(
      isVisible = ButtonPresenceCheck(item)
    )?.also {
      val button = item.button!!
      it.text = button.text
      it.setThrottledClickListener(ButtonClickHandler(it, item, this, binding))
    }
    // createdAt is parsed into a time first, then formatted for display.
    binding.tvTimeMills.text = AppUtils.formatTime(DateUtils.parseTime(item.createdAt))
    val iv = binding.ivIcon
    // An empty image string hides the icon, but loadInto is still called with that string.
    iv.isVisible = item.image.isNotEmpty()
    // The corner radius is 10dp, converted using the adapter's context.
    iv.loadInto(item.image, CornerRadiusApplier(adapter.context.dp(10)))
  }
}
