/*
 * When invoked, sends the held string to Sentry as a message.
 */
package app.sdk.monitor

import io.sentry.Sentry

class SentryMessageCapture(
    private val event: String
) : () -> Unit {
    override fun invoke() {
        Sentry.captureMessage(event)
    }
}
