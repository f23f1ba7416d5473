/*
 * Wraps HMS Push. start fetches a token on a new thread, posts a task that stores it under
 * reg_id_huawei and reports it as an "HMS" registration, then turns push on. getToken2 only reads
 * the stored preference, so it returns null or an older token until that posted task has run. stop
 * turns push off on the caller's thread and deletes the token on another thread. Failures on both
 * threads are logged and swallowed.
 */
package app.push.huawei

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import app.push.task.PushClientBase
import app.push.task.PushManager2
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.push.HmsMessaging
import kotlin.concurrent.thread

class HuaweiPushClient internal constructor(context: Context) : PushClientBase(context) {

    /**
     * Volatile because start writes it on a worker thread while stop reads it on the caller's
     * thread.
     */
    @Volatile
    private var started = false
    /**
     * Read once at construction and trimmed; an absent key gives an empty app id.
     */
    private val appId = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData.getString("com.huawei.hms.client.appid")?.trim().orEmpty()

    override fun getToken2(): String? {
        return PushManager2.getPrefString("reg_id_huawei")
    }

    override fun start() {
        thread(start = true) {
            runCatching {
                // A null token skips storing and dispatch, but push is still turned on.
                HmsInstanceId.getInstance(context).getToken(appId, "HCM")?.let { token ->
                    Log.d("ifpush", "huawei push reg id: $token")
                    PushManager2.postDelayed {
                        PushManager2.putPref("reg_id_huawei", token)
                        PushManager2.dispatchRegistered("HMS", token)
                    }
                }
                // Set only when getToken did not throw, so a failed fetch leaves stop as a no-op.
                started = true
                HmsMessaging.getInstance(context).turnOnPush()
            }.onFailure { runCatching { Log.e("ifpush", "", it) } }
        }
    }

    override fun stop() {
        if (!started) {
            return
        }
        // started is not reset, so a repeated stop turns push off and deletes the token again.
        HmsMessaging.getInstance(context).turnOffPush()
        thread(start = true) {
            runCatching {
                HmsInstanceId.getInstance(context).deleteToken(appId, "HCM")
            }.onFailure { runCatching { Log.e("ifpush", "", it) } }
        }
    }
}
