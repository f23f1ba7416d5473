/*
 * Holds the notification list in live data that LiveDataFactory creates lazily.
 * ListResponseConsumer sets it after each response.
 */
package app.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.belvinor.android.core.data.Notification

class NotificationViewModel : ViewModel() {
  val liveData: MutableLiveData<List<Notification>> by lazy(LiveDataFactory)
}
