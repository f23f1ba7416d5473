/*
 * Wraps the HeytapPush client behind PushClientBase. The constructor reads the app key and secret
 * from manifest meta-data; start asks for notification permission and registers with them, and
 * stop unregisters only after a start. Registration results arrive later in OppoRegisterCallback,
 * which on success stores the ID in the "reg_id_oppo" preference and reports it to PushManager2 on
 * the main handler. getToken2 reads the live ID and falls back to that stored copy when the SDK
 * has none yet.
 */
package app.push.oppo

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import app.push.task.PushClientBase
import app.push.task.PushManager2
import com.heytap.msp.push.HeytapPushManager
import com.heytap.msp.push.callback.ICallBackResultService

class OppoPushService(context: Context) : PushClientBase(context) {
    var started = false
    val appKey: String
    val appSecret: String

    init {
        val pm = context.packageManager
        val ai = pm.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // A missing meta-data entry becomes an empty string, and surrounding whitespace is
        // trimmed.
        appKey = ai.metaData.getString("OPPO_PUSH_APP_KEY").orEmpty().trim()
        appSecret = ai.metaData.getString("OPPO_PUSH_APP_SECRET").orEmpty().trim()
    }

    override fun getToken2(): String {
        // A non-empty ID refreshes the cache; an empty one is replaced by the last cached value,
        // which may itself be empty.
        var regId = HeytapPushManager.getRegisterID().orEmpty()
        if (regId.isNotEmpty()) {
            PushManager2.instance.putPref("reg_id_oppo", regId)
        } else {
            regId = PushManager2.instance.getPrefString("reg_id_oppo")
        }
        return regId
    }

    override fun start() {
        HeytapPushManager.requestNotificationPermission()
        HeytapPushManager.register(context, appKey, appSecret, OppoRegisterCallback())
        started = true
    }

    override fun stop() {
        if (started) {
            HeytapPushManager.unRegister()
            started = false
        }
    }

    override fun onClearNotifications() {
        HeytapPushManager.clearNotifications()
    }

    class OppoRegisterCallback : ICallBackResultService {
        override fun onRegister(responseCode: Int, registerId: String) {
            Log.d("ifpush", "responseCode $responseCode reg id $registerId")
            // Only code 0 counts as success; any other code is just logged.
            if (responseCode == 0) {
                Log.d("ifpush", "oppo push reg id: $registerId")
                PushManager2.instance.postOnMainHandler {
                    PushManager2.instance.putPref("reg_id_oppo", registerId)
                    PushManager2.instance.onRegistered("OPPO", registerId)
                }
            }
        }

        override fun onUnRegister(responseCode: Int) {
            Log.d("ifpush", "responseCode $responseCode")
            if (responseCode == 0) {
                // Dropping the cached ID means getToken2 no longer has a stored fallback after
                // unregistering.
                PushManager2.instance.postOnMainHandler {
                    PushManager2.instance.removePref("reg_id_oppo")
                }
            }
        }

        override fun onGetPushStatus(responseCode: Int, status: Int) {
            Log.d("ifpush", "status $status")
        }

        override fun onGetNotificationStatus(responseCode: Int, status: Int) {
        }

        override fun onSetPushTime(responseCode: Int, pushTime: String) {
        }
    }
}
