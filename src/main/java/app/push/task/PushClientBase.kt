/*
 * Base for a vendor push client; the notification-clearing hooks do nothing unless overridden.
 */
package app.push.task

import android.content.Context

abstract class PushClientBase(val context: Context) : PushLifecycle, PushTokenProvider {

    open fun onClearNotifications() {

    }

    open fun cancelNotification(notifyId: Int) {

    }

}
