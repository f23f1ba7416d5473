/*
 * Holds the registration id and vendor that PushRegistrar last stored; both stay empty until it
 * stores them.
 */
package app.push.receiver

object PushTokenStore {

    @JvmField
    internal var regId: String = ""

    @JvmField
    internal var vendor: String = ""
}
