package app.account

import timber.log.Timber

object UserUtil {
    /**
     * Reports a registration to the "ge" SDK of the login flow. The tree names no such SDK, so the
     * report is only logged.
     */
    fun registerGe(channel: String, debug: Boolean) {
        Timber.d("registerGe channel=%s debug=%s", channel, debug)
    }
}
