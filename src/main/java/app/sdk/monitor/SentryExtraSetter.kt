/*
 * When invoked, sets one Sentry extra under key with value.
 */
package app.sdk.monitor

import io.sentry.Sentry

class SentryExtraSetter(
    private val key: String,
    private val value: String
) : () -> Unit {
    override fun invoke() {
        Sentry.setExtra(key, value)
    }
}
