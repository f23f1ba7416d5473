package io.belvinor.android.core.data.base

import androidx.annotation.Keep

/**
 * Unread counts of the home tabs; a null notificationUnread means none known.
 */
@Keep
class Unread(
    var chatUnread: Int = 0,
    var notificationUnread: Int? = null,
    var profileUnread: Int = 0,
    var maleInboxUnread: Int = 0
)
