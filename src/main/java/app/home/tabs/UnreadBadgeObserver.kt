package app.home.tabs

import androidx.lifecycle.Observer
import app.guide.bubble.AppUtils
import io.belvinor.android.core.data.base.Unread
import kotlin.math.min

/**
 * Mirrors unread counts onto the home tab badges; a tab whose binding is null is skipped.
 */
class UnreadBadgeObserver(
        private val holder: HomePageHolder
) : Observer<Any> {

    override fun onChanged(value: Any) {
        // Any value that is not Unread throws ClassCastException.
        val data = value as Unread
        holder.homeFragment.thirdTabBinding?.let { binding ->
            AppUtils.setChatBadge(binding,
                    data.chatUnread + min(data.notificationUnread ?: 0, 1)
            )
        }
        holder.homeFragment.fourthTabBinding?.let { binding ->
            AppUtils.setBadgeCount(binding, data.profileUnread)
        }
        holder.homeFragment.secondTabBinding?.let { binding ->
            AppUtils.setBadgeCount(binding, data.maleInboxUnread)
        }
    }
}
