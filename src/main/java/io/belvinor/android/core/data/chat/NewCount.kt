package io.belvinor.android.core.data.chat

import androidx.annotation.Keep

/**
 * The socket's "newCount" event: the user's unread conversation count now.
 */
@Keep
class NewCount(
    val conversationUnreadCount: Int = 0
)
