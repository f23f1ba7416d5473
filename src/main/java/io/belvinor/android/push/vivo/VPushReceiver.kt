/*
 * Receives the registration id from the SDK. A posted block stores it under "reg_id_vivo" and
 * reports it to PushManager2 under "VIVO2", the same key the provider registers with.
 */
package io.belvinor.android.push.vivo

import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import app.push.task.PushManager2
import com.vivo.push.sdk.OpenClientPushMessageReceiver

@Keep
class VPushReceiver : OpenClientPushMessageReceiver() {

  override fun onReceiveRegId(context: Context, regId: String) {
    Log.d("ifpush", "vivo push reg id: $regId")
    PushManager2.post {
      PushManager2.putPref("reg_id_vivo", regId)
      PushManager2.onRegistered("VIVO2", regId)
    }
  }
}
