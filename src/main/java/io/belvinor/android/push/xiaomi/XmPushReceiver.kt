package io.belvinor.android.push.xiaomi

import android.content.Context
import android.util.Log
import app.push.task.PushManager2
import com.xiaomi.mipush.sdk.PushMessageReceiver
import i.b0.c.a.j
import i.b0.c.a.k

class XmPushReceiver : PushMessageReceiver() {

  override fun b(context: Context, miPushMessage: k) {
    Log.d("ifpush", "onNotificationMessageArrived $miPushMessage")
    // Passes b() and e() of the message, the same pair the click handler passes.
    PushManager2.onNotification(context, miPushMessage.b(), miPushMessage.e())
  }

  override fun c(context: Context, miPushMessage: k) {
    Log.d("ifpush", "onNotificationMessageClicked $miPushMessage")
    // The trailing true differs from the Meizu receiver, which passes false.
    PushManager2.onNotificationClicked(
      context, miPushMessage.b(), miPushMessage.e(), true
    )
  }

  override fun e(context: Context, miPushMessage: k) {
    Log.d("ifpush", "onReceivePassThroughMessage $miPushMessage")
  }

  override fun f(context: Context, miPushCommandMessage: j) {
    val command = miPushCommandMessage.b()
    val args = miPushCommandMessage.c()
    // Null or empty args give an empty id.
    val arg1 = args?.firstOrNull() ?: ""
    // A successful "register" command carries the reg id as its first argument.
    if (command == "register" && miPushCommandMessage.e() == 0L) {
      Log.d("ifpush", "xiaomi push reg id: $arg1")
      // Inside one posted block, the preference is written before onRegistered runs.
      PushManager2.post {
        PushManager2.putPref("reg_id_xiaomi", arg1)
        PushManager2.onRegistered("XIAOMI", arg1)
      }
    }
  }
}
