/*
 * Casts each emitted item to NotificationResponse, which throws ClassCastException for any other
 * type, and stores the response's data in the view model's live data.
 */
package app.notification

import io.reactivex.functions.Consumer
import io.belvinor.android.core.data.NotificationResponse

class ListResponseConsumer(private val viewModel: NotificationViewModel) : Consumer<Any> {
  override fun accept(t: Any) {
    t as NotificationResponse
    viewModel.liveData.value = t.data
  }
}
