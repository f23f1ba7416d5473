/*
 * Wraps the JPush SDK as a push client. start turns on debug mode when the app is debuggable,
 * initialises and resumes push, and marks the client started. stop calls stopPush only after
 * start, and only when it finds a running process of this app's uid named after the package plus
 * the configured suffix. getToken2 caches a non-empty registration ID under reg_id_jiguang and
 * falls back to the cached value when the SDK returns an empty one.
 */
package app.push.filter

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import app.push.task.PushClientBase
import app.push.task.PushManager2
import app.push.util.isDebuggable
import cn.jpush.android.api.JPushInterface
import io.belvinor.android.push.jiguang.R

class JiguangPushClient internal constructor(context: Context) : PushClientBase(context) {

    /**
     * Set by start and never cleared, so every later stop call goes on to the process lookup.
     */
    private var started = false

    override fun getToken2(): String? {
        val regId = JPushInterface.getRegistrationID(context)
        // An empty ID falls back to the last cached one, which may be null, instead of returning
        // an empty string.
        if (regId.isEmpty()) {
            return PushManager2.getPrefString("reg_id_jiguang")
        }
        PushManager2.putPref("reg_id_jiguang", regId)
        return regId
    }

    override fun onClearNotifications() {
        JPushInterface.clearAllNotifications(context)
        JPushInterface.clearLocalNotifications(context)
    }

    override fun cancelNotification(notificationId: Int) {
        JPushInterface.clearNotificationById(context, notificationId)
    }

    override fun start() {
        JPushInterface.setDebugMode(context.isDebuggable())
        JPushInterface.init(context)
        JPushInterface.resumePush(context)
        started = true
    }

    override fun stop() {
        if (!started) {
            return
        }

        // The resource text is appended directly to the package name, so it must hold the suffix
        // exactly as it follows the package name.
        val processName = context.getString(R.string.push_jiguang_process_name)
        val runningAppProcesses = (context
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                .runningAppProcesses.orEmpty()
        // Matching on both uid and full name ignores processes of other apps, and -1 stands for no
        // match; a null process list becomes empty and also yields -1.
        val pid = runningAppProcesses.find {
            it.uid == Process.myUid() && it.processName == context.packageName + processName
        }?.pid ?: -1

        // Only stop when the JPush process is running
        if (pid < 0) {
            return
        }

        JPushInterface.stopPush(context)
    }
}
