/*
 * Fills a UserInfo builder with the common user fields, then sets its status from the subscription
 * response.
 */
package app.match.subscription

import com.ralrero.match.proto.UserInfo
import app.guide.bubble.AppUtils.fillUserInfo as fillCommonInfo
import io.belvinor.android.core.data.UserSubscriptionStatusResponse

class UserStatusUpdater(
        private val userSubscriptionStatus: UserSubscriptionStatusResponse?
) : ((UserInfo.Builder) -> Unit) {
    override fun invoke(it: UserInfo.Builder) {
        fillCommonInfo(it)
        // A null response or a null status becomes an empty string.
        it.status = userSubscriptionStatus?.status ?: ""
    }
}
