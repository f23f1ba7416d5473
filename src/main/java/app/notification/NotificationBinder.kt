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
    val n = item
    binding.tvTitle.text = n.title
    binding.tvContent.text = n.content
    val textView = binding.btnSee
    // The block below takes a returned view to mean the button exists. If that ever fails,
    // button!! throws.
    textView.bindOptionalButton(
      isVisible = ButtonPresenceCheck(n)
    )?.also {
      val button = n.button!!
      it.text = button.text
      it.setThrottledClickListener(ButtonClickHandler(it, n, this, binding))
    }
    binding.tvTimeMills.text = AppUtils.formatTime(DateUtils.parseTime(n.createdAt))
    val iv = binding.ivIcon
    // An empty image string hides the icon. The load still runs, with a 10dp corner radius.
    iv.isVisible = n.image.isNotEmpty()
    iv.loadInto(n.image, CornerRadiusApplier(adapter.context.dp(10)))
  }
}
