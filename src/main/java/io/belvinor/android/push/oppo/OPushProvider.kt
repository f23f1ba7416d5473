/*
 * Initialises the SDK, passing whether the app is debuggable. Only when the SDK then reports push
 * support does it create two notification channels and register the client under the "OPPO" key
 * with PushManager2.
 */
package io.belvinor.android.push.oppo

import android.content.Context
import app.push.oppo.OppoPushService
import app.push.task.PushManager2
import app.push.util.createNotificationChannel
import app.push.util.isDebuggable
import com.heytap.msp.push.HeytapPushManager
import io.belvinor.android.push.core.IPushProvider

class OPushProvider : IPushProvider() {

  override fun init(context: Context) {
    HeytapPushManager.init(context, isDebuggable(context))
    if (HeytapPushManager.isSupportPush()) {
      context.createNotificationChannel("oppo_notification", "消息提醒", null)
      context.createNotificationChannel("oppo_news", "公告", null)
      PushManager2.registerClient(
        "OPPO",
        OppoPushService(context)
      )
    }
  }
}
