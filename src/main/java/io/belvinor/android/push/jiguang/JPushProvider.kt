/*
 * Registers a JiguangPushClient under "JPUSH" at main-process startup. The client receives the
 * context wrapped by CondomContext with the tag JPUSH_main instead of the raw context.
 */
package io.belvinor.android.push.jiguang

import android.content.Context
import app.push.filter.JiguangPushClient
import app.push.task.PushManager2
import com.oasisfeng.condom.CondomContext
import io.belvinor.android.push.core.IPushProvider

class JPushProvider : IPushProvider() {
    override fun init(context: Context) {
        PushManager2.registerClient("JPUSH",
            JiguangPushClient(CondomContext.wrap(context, "JPUSH_main")))
    }
}
