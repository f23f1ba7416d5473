package app.device

import app.push.util.logDebug
import io.reactivex.functions.Consumer

/**
 * Logs that the push registration id reached the backend (/1.0/account/token/update).
 */
class DeviceTokenLogger(private val regId: String) : Consumer<Any> {
    override fun accept(t: Any) {
        logDebug(this, "device token uploaded: $regId")
    }
}
