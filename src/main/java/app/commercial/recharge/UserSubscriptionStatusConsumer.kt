/*
 * Logs the subscription status under a fixed tag, then publishes the whole response to
 * subscriptionStatusLiveData, the LiveData that updateSubscriptionStatus also fills.
 */
package app.commercial.recharge

import app.push.util.logWithTag
import io.reactivex.functions.Consumer
import io.belvinor.android.core.data.UserSubscriptionStatusResponse

internal class UserSubscriptionStatusConsumer(private val viewModel: CommercialViewModel) : Consumer<UserSubscriptionStatusResponse> {

    override fun accept(response: UserSubscriptionStatusResponse) {
        response.status.toString().logWithTag("userSubscriptionStatus 1")
        viewModel.subscriptionStatusLiveData.value = response
    }
}
