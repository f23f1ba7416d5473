/*
 * Configures a tracker with default user info and encore payment info, both from shared stateless
 * steps.
 */
package app.match.track

import app.tracking.EventTracker

object PaymentMatchConfig : Function1<EventTracker, Unit> {
    override fun invoke(tracker: EventTracker) {
        tracker.userInfoBuilder = UserInfoDefaults
        tracker.paymentInfoBuilder = EncorePaymentInfo
    }
}
