/*
 * Configures a tracker for a subscription option, setting status-based user info, the option as
 * the payment target, and the subscription id as added content.
 */
package app.match.track

import app.tracking.EventTracker

class SubscriptionRequest(
    private val status: String,
    private val optionId: String,
    private val subscriptionId: String
) : Function1<EventTracker, Unit> {

    override fun invoke(tracker: EventTracker) {
        tracker.userInfoBuilder = UserStatusBlock(status)
        // The payment type is fixed to "subscription_option", and only the target id varies.
        tracker.paymentInfoBuilder = {
            it.type = "subscription_option"
            it.targetId = optionId
        }
        tracker.contentAddInfoBuilder = {
            it.id = subscriptionId
        }
    }
}
