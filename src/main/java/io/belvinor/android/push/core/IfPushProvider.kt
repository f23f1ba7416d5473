/*
 * Hands PushManager2 a private "ifpush" SharedPreferences and the NotificationManager when the
 * main process starts. The !! throws if the service lookup returns null.
 */
package io.belvinor.android.push.core

import android.app.NotificationManager
import android.content.Context
import androidx.core.content.getSystemService
import app.push.task.PushManager2

class IfPushProvider : IPushProvider() {
    override fun init(context: Context) {
        PushManager2.prefs = context.getSharedPreferences("ifpush", Context.MODE_PRIVATE)
        PushManager2.notificationManager = context.getSystemService<NotificationManager>()!!
    }
}
