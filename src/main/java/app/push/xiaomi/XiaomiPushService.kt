package app.push.xiaomi

import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.util.Log
import app.push.task.PushClientBase
import app.push.task.PushManager2
import app.push.util.isDebuggable
import com.xiaomi.push.service.receivers.NetworkStatusReceiver
import i.b0.a.a.a.a
import i.b0.c.a.b_2
import i.b0.c.a.c
import i.b0.c.a.h
import i.b0.c.a.i0
import i.b0.c.a.m
import i.b0.c.a.y
import i.b0.d.d8.t
import i.b0.d.e8
import i.b0.d.g
import i.b0.d.v5
import java.util.Objects
import java.util.concurrent.TimeUnit

class XiaomiPushService(context: Context) : PushClientBase(context) {
    var started = false
    val appId: String
    val appKey: String

    init {
        val pm = context.packageManager
        val ai = pm.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        appId = ai.metaData.getString("MI_PUSH_APP_ID").orEmpty().trim()
        appKey = ai.metaData.getString("MI_PUSH_APP_KEY").orEmpty().trim()

        // Debuggable builds send SDK log output to logcat through XiaomiLogger.
        if (isDebuggable(context)) {
            b_2.b = XiaomiLogger()
            b_2.a(context)
        } else {
            b_2.a = true
            b_2.a(context)
        }
    }

    /**
     * A live ID is cached; an empty one falls back to the cached value.
     */
    override fun getToken2(): String {
        var regId = h.o(context).orEmpty()
        if (regId.isEmpty()) {
            regId = PushManager2.instance.getPrefString("reg_id_xiaomi")
        } else {
            PushManager2.instance.putPref("reg_id_xiaomi", regId)
        }
        return regId
    }

    override fun start() {
        val callback = m()
        h.g(context, "context")
        h.g(appId, "appID")
        h.g(appKey, "appToken")
        h.a_4 = context.applicationContext
        // If applicationContext is null, the given context is used instead.
        if (h.a_4 == null) {
            h.a_4 = context
        }
        val appContext = h.a_4
        e8.a = appContext.applicationContext
        // Register the network status receiver only once
        if (!NetworkStatusReceiver.c) {
            val receiverContext = h.a_4
            try {
                val filter = IntentFilter()
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                filter.addCategory("android.intent.category.DEFAULT")
                receiverContext.applicationContext.registerReceiver(NetworkStatusReceiver(null), filter)
            } catch (e: Throwable) {
                i.b0.a.a.a.b_2.f(e)
            }
        }
        val manager = i0.d(h.a_4)
        manager.c = callback
        manager.d = t.b(manager.b).g(v5.AggregatePushSwitch.a(), true)
        Objects.requireNonNull(manager.c)
        Objects.requireNonNull(manager.c)
        Objects.requireNonNull(manager.c)
        val executor = g.a(appContext)
        val registerTask = c(appId, appKey, null, null)
        // Registration runs on the executor with zero delay, so started is set before it finishes.
        executor.b.schedule(registerTask, 0L, TimeUnit.SECONDS)
        started = true
    }

    override fun stop() {
        if (!started) {
            return
        }

        h.F(context)
        // The cached ID is dropped right away, without waiting for any unregister result.
        PushManager2.instance.removePref("reg_id_xiaomi")
    }

    override fun onClearNotifications() {
        h.j(context)
    }

    override fun cancelNotification(notifyId: Int) {
        y.c(context).e(notifyId, 0)
    }

    class XiaomiLogger : a {
        override fun log(content: String) {
            Log.d("ifpush", content)
        }

        override fun a(content: String, t: Throwable) {
            Log.e("ifpush", content, t)
        }
    }
}
