/*
 * Passes each incoming notification unread value to UnreadStore's shared instance as its
 * notificationUnread update.
 */
package app.chat.ui

import io.belvinor.android.core.data.NotificationUnread

internal class NotificationUnreadHandler(
    private val receiver: ChatEventRegistry
) : (NotificationUnread) -> Unit {
    override fun invoke(unread: NotificationUnread) {
        UnreadStore.instance.update(notificationUnread = unread)
    }
}
