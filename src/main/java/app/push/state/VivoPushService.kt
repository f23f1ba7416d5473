/*
 * Controls vivo push through PushClient. start checks the manifest only while not yet started,
 * then initializes, turns push on and marks the service started, logging any VivoPushException
 * instead of throwing it. stop turns push off only when started. getToken2 returns the client's
 * reg ID, caching it under "reg_id_vivo" and falling back to the cache when the ID is empty.
 */
package app.push.state

import android.content.Context
import android.util.Log
import app.push.task.PushClientBase
import app.push.task.PushManager2
import com.vivo.push.PushClient
import com.vivo.push.util.VivoPushException

class VivoPushService(context: Context) : PushClientBase(context) {
    var started = false

    override fun getToken2(): String {
        var regId = PushClient.getInstance(context).regId.orEmpty()
        if (regId.isEmpty()) {
            regId = PushManager2.instance.getPrefString("reg_id_vivo")
        } else {
            PushManager2.instance.putPref("reg_id_vivo", regId)
        }
        return regId
    }

    fun logTurnState(on: Boolean, state: Int) {
        val msg = "vivo push turn ${if (on) "on" else "off"}, new state: $state"
        // State 0 logs at debug level; any other state logs as an error.
        if (state == 0) {
            Log.d("ifpush", msg)
        } else {
            Log.e("ifpush", msg, null)
        }
    }

    override fun start() {
        try {
            val client = PushClient.getInstance(context)
            if (!started) {
                client.checkManifest()
            }
            client.initialize()
            client.turnOnPush(PushStateTrueListener(this))
            started = true
        } catch (e: VivoPushException) {
            Log.e("ifpush", "", e)
        }
    }

    override fun stop() {
        if (!started) {
            return
        }
        PushClient.getInstance(context).turnOffPush(PushStateFalseListener(this))
        started = false
    }
}
