/*
 * Registers a push client under "XIAOMI" unconditionally; unlike the other providers, it runs no
 * device or support check first.
 */
package io.belvinor.android.push.xiaomi

import android.content.Context
import app.push.task.PushManager2
import app.push.xiaomi.XiaomiPushService
import io.belvinor.android.push.core.IPushProvider

class XmPushProvider : IPushProvider() {

  override fun init(context: Context) {
    PushManager2.registerClient("XIAOMI", XiaomiPushService(context))
  }
}
