/*
 * Wraps the Meizu push SDK with an app id and key read from manifest metadata, trimmed, and empty
 * when absent. start registers and marks the client started. stop unregisters only after start and
 * clears the flag, so start and stop can be paired repeatedly. getToken2 caches a non-empty push
 * id under reg_id_meizu and falls back to the cached value otherwise.
 */
package app.push.meizu

import android.content.Context
import android.content.pm.PackageManager
import app.push.task.PushClientBase
import app.push.task.PushManager2
import com.meizu.cloud.pushsdk.PushManager

class MeizuPushClient internal constructor(context: Context) : PushClientBase(context) {

    private var started = false
    private val appId = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData.getString("MZ_PUSH_APP_ID")?.trim().orEmpty()
    private val appKey = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData.getString("MZ_PUSH_APP_KEY")?.trim().orEmpty()

    override fun getToken2(): String? {
        // orEmpty makes a null push id take the same cached fallback as an empty one.
        val token = PushManager.getPushId(context).orEmpty()
        if (token.isEmpty()) {
            return PushManager2.getPrefString("reg_id_meizu")
        }

        PushManager2.putPref("reg_id_meizu", token)
        return token
    }

    override fun onClearNotifications() {
        PushManager.clearNotification(context)
    }

    override fun cancelNotification(notificationId: Int) {
        PushManager.clearNotification(context, notificationId)
    }

    override fun start() {
        PushManager.register(context, appId, appKey)
        started = true
    }

    override fun stop() {
        if (!started) {
            return
        }
        PushManager.unRegister(context, appId, appKey)
        // Cleared so that a second stop does not unregister again.
        started = false
    }
}
