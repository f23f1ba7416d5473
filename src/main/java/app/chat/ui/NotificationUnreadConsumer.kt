package app.chat.ui

import io.belvinor.android.core.data.NotificationUnreadResponse
import io.reactivex.functions.Consumer

/** Puts the system notices' unread count into the shared unread counts. */
class NotificationUnreadConsumer(private val liveData: UnreadLiveData) : Consumer<NotificationUnreadResponse> {
    override fun accept(t: NotificationUnreadResponse) {
        t.data?.let { liveData.update(notificationUnread = it) }
    }
}
