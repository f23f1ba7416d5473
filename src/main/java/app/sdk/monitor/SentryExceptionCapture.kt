/*
 * When invoked, reports the held throwable to Sentry as an exception.
 */
package app.sdk.monitor

import io.sentry.Sentry

class SentryExceptionCapture(
    private val throwable: Throwable
) : () -> Unit {
    override fun invoke() {
        Sentry.captureException(throwable)
    }
}
