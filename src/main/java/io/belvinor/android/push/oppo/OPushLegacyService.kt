/*
 * Receives data messages through the SDK's compatible callback service and only logs their
 * content, passing nothing on to PushManager2.
 */
package io.belvinor.android.push.oppo

import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService

@Keep
class OPushLegacyService : CompatibleDataMessageCallbackService() {

  override fun processMessage(context: Context, message: DataMessage) {
    Log.d("ifpush", "data message " + message.content)
  }
}
