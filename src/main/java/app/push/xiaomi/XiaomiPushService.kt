/*
 * Adapts MiPushClient to PushClientBase using the app ID and key read from manifest meta-data. The
 * constructor also routes SDK logs to Logcat through XiaomiLogger in debuggable builds and
 * disables the SDK's file log otherwise. getToken2 returns the SDK reg ID, caching it as
 * "reg_id_xiaomi" and falling back to the cache when the SDK reports none. stop unregisters and
 * drops that cache.
 */
package app.push.xiaomi

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import app.push.task.PushClientBase
import app.push.task.PushManager2
import app.push.util.isDebuggable
import com.xiaomi.channel.commonutils.logger.LoggerInterface
import com.xiaomi.mipush.sdk.Logger
import com.xiaomi.mipush.sdk.MiPushClient

class XiaomiPushService(context: Context) : PushClientBase(context) {
    var started = false
    val appId: String
    val appKey: String

    init {
        val pm = context.packageManager
        val ai = pm.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // Missing entries yield empty strings, trimmed of whitespace.
        appId = ai.metaData.getString("MI_PUSH_APP_ID").orEmpty().trim()
        appKey = ai.metaData.getString("MI_PUSH_APP_KEY").orEmpty().trim()

        if (isDebuggable(context)) {
            Logger.setLogger(context, XiaomiLogger())
        } else {
            Logger.disablePushFileLog(context)
        }
    }

    override fun getToken2(): String {
        var regId = MiPushClient.getRegId(context).orEmpty()
        if (regId.isEmpty()) {
            regId = PushManager2.instance.getPrefString("reg_id_xiaomi")
        } else {
            PushManager2.instance.putPref("reg_id_xiaomi", regId)
        }
        return regId
    }

    override fun start() {
        MiPushClient.registerPush(context, appId, appKey)
        started = true
    }

    override fun stop() {
        // A call before any start does nothing, so no unregister or cache removal happens.
        if (!started) {
            return
        }

        MiPushClient.unregisterPush(context)
        PushManager2.instance.removePref("reg_id_xiaomi")
    }

    override fun onClearNotifications() {
        MiPushClient.clearNotification(context)
    }

    override fun cancelNotification(notifyId: Int) {
        MiPushClient.clearNotification(context, notifyId)
    }

    /**
     * Messages go to the "ifpush" tag: plain ones at debug level, ones with a throwable at error
     * level.
     */
    class XiaomiLogger : LoggerInterface {
        override fun log(content: String) {
            Log.d("ifpush", content)
        }

        override fun log(content: String, t: Throwable) {
            Log.e("ifpush", content, t)
        }
    }
}
