package app.chat.ui

import androidx.lifecycle.MutableLiveData
import app.net.NetworkHub
import io.belvinor.android.core.data.BadgeStats
import io.belvinor.android.core.data.NotificationUnread
import io.belvinor.android.core.data.ProfileUnread
import io.belvinor.android.core.data.base.Unread
import io.belvinor.android.core.data.chat.NewCount

/**
 * The unread counts behind the home tab badges (chats, system notices, profile changes, new inbox
 * cards): one shared Unread, republished on every change. Socket events, the badge stats request
 * and the notice request update it; the home tabs observe it.
 */
class UnreadLiveData : MutableLiveData<Unread>() {

    @JvmField
    val unread = Unread()

    init {
        value = unread
    }

    fun updateCount(count: NewCount) {
        unread.chatUnread = count.conversationUnreadCount
        value = unread
    }

    fun fetchBadgeStats() {
        NetworkHub.defaultConfig.newGetRequest("/1.0/badgeStats/get", BadgeStats::class.java)
            .asObservable()
            .subscribe({
                unread.chatUnread = it.conversationUnreadCount
                unread.profileUnread = if (it.profileChanged) 1 else 0
                unread.maleInboxUnread = if (it.hasNewInboxCard) 1 else 0
                value = unread
            }, {})
    }

    /** Sets the counts given; the others stay. */
    fun update(notificationUnread: NotificationUnread? = null, profileUnread: ProfileUnread? = null) {
        notificationUnread?.let { unread.notificationUnread = it.unreadCount }
        profileUnread?.let { unread.profileUnread = it.count }
        value = unread
    }

    fun resetInboxCard() {
        unread.maleInboxUnread = 0
        value = unread
    }

    fun resetProfileUnread() {
        unread.profileUnread = 0
        value = unread
    }

    /** No unread counts: the signed-out account's badges do not carry over to the next one. */
    fun clear() {
        unread.chatUnread = 0
        unread.notificationUnread = null
        unread.profileUnread = 0
        unread.maleInboxUnread = 0
        value = unread
    }

    companion object {
        /** Made on first use of this class, on the main thread. */
        @JvmField
        val instance = UnreadLiveData()

        @JvmStatic
        fun getInstance(): UnreadLiveData = instance
    }
}

/** The unread counts under the name the socket handlers use. */
typealias UnreadStore = UnreadLiveData
