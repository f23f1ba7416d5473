/*
 * Receives data messages through the SDK's callback service and, like OPushLegacyService, only
 * logs their content without involving PushManager2.
 */
package io.belvinor.android.push.oppo

import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.DataMessageCallbackService

@Keep
class OPushService : DataMessageCallbackService() {

  override fun processMessage(context: Context, message: DataMessage) {
    Log.d("ifpush", "data message " + message.content)
  }
}
