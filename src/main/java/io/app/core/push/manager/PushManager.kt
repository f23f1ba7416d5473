package io.app.core.push.manager

import app.push.task.PushCallback
import app.push.task.PushManager2

/** Home's names for the push manager. */
object PushManager {
    /** Receives registrations, messages and clicks of every vendor. */
    var notificationFactory: PushCallback?
        get() = PushManager2.callback
        set(value) {
            PushManager2.callback = value
        }

    /** A vendor is available when its client registered (its provider is in the manifest). */
    fun isAvailable(vendor: String) = PushManager2.isRegistered(vendor)

    fun select(vendor: String) = PushManager2.selectVendor(vendor)

    fun start() = PushManager2.start()

    /** A push was opened: the notifications shown so far are cleared. */
    fun onPushClicked() = PushManager2.clearNotifications()
}
