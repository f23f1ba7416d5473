/*
 * Holds the count of unread notifications, zero when not supplied.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

@Keep
class NotificationUnread(
        val unreadCount: Int = 0
)
