package app.notification

import b.c.d0.e
import io.belvinor.android.core.data.NotificationResponse

class ListResponseConsumer(private val viewModel: NotificationViewModel) : e<Any> {
  override fun accept(t: Any) {
    // Anything other than a NotificationResponse throws ClassCastException. Only the page's data
    // list is published.
    t as NotificationResponse
    viewModel.liveData.value = t.data
  }
}
