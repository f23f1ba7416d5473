/*
 * Receiver of push events: shown notifications, registration ids per vendor, raw messages and
 * notification clicks.
 */
package app.push.task

import android.content.Context

interface PushCallback {

    fun onNotification(context: Context, content: String, notifyId: Int)

    fun onRegistered(vendor: String, regId: String)

    fun onMessage(context: Context, content: String)

    fun onNotificationClicked(context: Context, content: String, notifyId: Int, shouldNavigate: Boolean)
}
