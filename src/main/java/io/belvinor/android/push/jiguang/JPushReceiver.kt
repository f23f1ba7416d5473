/*
 * Dispatches JPush broadcasts by action. A registration stores and reports the id, and a received
 * message goes to PushManager2.onMessage. Connection changes are only logged, and any other action
 * is ignored.
 */
package io.belvinor.android.push.jiguang

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.push.task.PushManager2

class JPushReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val bundle = intent.extras
        when {
            "cn.jpush.android.intent.REGISTRATION" == intent.action -> {
                val regId =
                    if (bundle != null) bundle.getString("cn.jpush.android.REGISTRATION_ID") else null
                // A missing extras bundle or id becomes an empty string, which is still stored and
                // reported rather than skipped.
                val finalRegId = regId ?: ""
                Log.d("ifpush", "jiguang push reg id: ${finalRegId}")
                // The pref write comes before onRegistered inside one posted task.
                PushManager2.postTask({
                    PushManager2.putPref("reg_id_jiguang", finalRegId)
                    PushManager2.onRegistered("JPUSH", finalRegId)
                })
            }
            "cn.jpush.android.intent.MESSAGE_RECEIVED" == intent.action -> {
                val extra =
                    if (bundle != null) bundle.getString("cn.jpush.android.EXTRA") else null
                Log.d("ifpush", "receive data: ${extra ?: ""}")
                // An absent EXTRA is forwarded as an empty string, not dropped.
                PushManager2.onMessage(context, extra ?: "")
            }
            "cn.jpush.android.intent.CONNECTION" == intent.action -> {
                // Defaults to false when the extra is absent.
                val connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false)
                Log.i("ifpush", "connected state change to $connected")
            }
        }
    }

}
