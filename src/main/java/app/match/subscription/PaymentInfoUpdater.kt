/*
 * Fills a PaymentInfo builder from a subscription status that may be null. The payment is marked
 * as a subscription only when that status is active.
 */
package app.match.subscription

import com.ralrero.match.proto.PaymentInfo
import io.belvinor.android.core.data.UserSubscriptionStatusResponse

class PaymentInfoUpdater(
        private val userSubscriptionStatus: UserSubscriptionStatusResponse?
) : ((PaymentInfo.Builder) -> Unit) {
    override fun invoke(builder: PaymentInfo.Builder) {
        // A null response or any other status leaves the builder untouched. The comparison is
        // exact and case-sensitive.
        if (userSubscriptionStatus?.status == "active") {
            builder.type = "subscription"
            builder.targetId = userSubscriptionStatus?.id
        }
    }
}
