/*
 * Holds an unread conversation count, which is mutable, and two read-only change flags.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

@Keep
class BadgeStats(
    var conversationUnreadCount: Int = 0,
    val profileChanged: Boolean = false,
    val hasNewInboxCard: Boolean = false
)
