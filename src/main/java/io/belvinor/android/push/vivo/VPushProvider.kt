/*
 * Registers a push client under the "VIVO2" key with PushManager2, but only when the SDK's
 * PushClient reports that the device supports push.
 */
package io.belvinor.android.push.vivo

import android.content.Context
import app.push.state.VivoPushService
import app.push.task.PushManager2
import com.vivo.push.PushClient
import io.belvinor.android.push.core.IPushProvider

class VPushProvider : IPushProvider() {

  override fun init(context: Context) {
    if (PushClient.getInstance(context).isSupport) {
      PushManager2.registerClient(
        "VIVO2",
        VivoPushService(context)
      )
    }
  }
}
