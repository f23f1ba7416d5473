/*
 * Forwards notification arrivals and clicks to PushManager2 with the message content and notifyId.
 * A successful register command result is turned into a reg id that is stored and reported.
 * Pass-through messages are only logged.
 */
package io.belvinor.android.push.xiaomi

import android.content.Context
import android.util.Log
import app.push.task.PushManager2
import com.xiaomi.mipush.sdk.PushMessageReceiver
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage

class XmPushReceiver : PushMessageReceiver() {

  override fun onNotificationMessageArrived(context: Context, miPushMessage: MiPushMessage) {
    Log.d("ifpush", "onNotificationMessageArrived $miPushMessage")
    // Passes content and notifyId of the message, the same pair the click handler passes.
    PushManager2.onNotification(context, miPushMessage.content, miPushMessage.notifyId)
  }

  override fun onNotificationMessageClicked(context: Context, miPushMessage: MiPushMessage) {
    Log.d("ifpush", "onNotificationMessageClicked $miPushMessage")
    // Clicks pass true as the fourth argument, where MzPushReceiver passes false.
    PushManager2.onNotificationClicked(
      context, miPushMessage.content, miPushMessage.notifyId, true
    )
  }

  override fun onReceivePassThroughMessage(context: Context, miPushMessage: MiPushMessage) {
    Log.d("ifpush", "onReceivePassThroughMessage $miPushMessage")
  }

  override fun onCommandResult(context: Context, miPushCommandMessage: MiPushCommandMessage) {
    val command = miPushCommandMessage.command
    val args = miPushCommandMessage.commandArguments
    // A null or empty argument list gives an empty reg id. The id is computed for every command
    // but used only on the register branch.
    val regId = args?.firstOrNull() ?: ""
    // A successful "register" command carries the reg id as its first argument.
    if (command == "register" && miPushCommandMessage.resultCode == 0L) {
      Log.d("ifpush", "xiaomi push reg id: $regId")
      PushManager2.post {
        PushManager2.putPref("reg_id_xiaomi", regId)
        PushManager2.onRegistered("XIAOMI", regId)
      }
    }
  }
}
