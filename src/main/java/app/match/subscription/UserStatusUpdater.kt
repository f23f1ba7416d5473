package app.match.subscription

import com.ralrero.match.proto.UserInfo
import core.common.util.ext.fillCommonInfo
import io.belvinor.android.core.data.UserSubscriptionStatusResponse

class UserStatusUpdater(
        private val userSubscriptionStatus: UserSubscriptionStatusResponse?
) : ((UserInfo.Builder) -> Unit) {
    override fun invoke(it: UserInfo.Builder) {
        fillCommonInfo(it)
        it.status = userSubscriptionStatus?.status ?: ""
    }
}
