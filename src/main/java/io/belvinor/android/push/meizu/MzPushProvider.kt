/*
 * Registers a push client under the "FLYME" key with PushManager2, but only when the SDK's brand
 * check on the device passes.
 */
package io.belvinor.android.push.meizu

import android.content.Context
import app.push.meizu.MeizuPushClient
import app.push.task.PushManager2
import com.meizu.cloud.pushsdk.util.MzSystemUtils
import io.belvinor.android.push.core.IPushProvider

class MzPushProvider : IPushProvider() {

  override fun init(context: Context) {
    if (MzSystemUtils.isBrandMeizu(context)) {
      PushManager2.registerClient("FLYME", MeizuPushClient(context))
    }
  }
}
