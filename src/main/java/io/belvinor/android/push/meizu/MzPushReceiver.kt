/*
 * Receives callbacks from the vendor push SDK and forwards notification arrivals, clicks and
 * registration results to PushManager2, while the remaining callbacks are only logged. Arrival and
 * click both pass the payload taken out by extractPayload together with the message's notifyId.
 * The reg id is stored and reported inside a PushManager2.post block, under the same "FLYME" key
 * the provider uses for its client.
 */
package io.belvinor.android.push.meizu

import android.content.Context
import android.net.Uri
import android.util.Log
import app.push.task.PushManager2
import com.meizu.cloud.pushsdk.MzPushMessageReceiver
import com.meizu.cloud.pushsdk.handler.MzPushMessage
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus

class MzPushReceiver : MzPushMessageReceiver() {

  // The payload travels as the "payload" query parameter of the self-defined content URI.
  fun extractPayload(message: MzPushMessage): String {
    // A missing payload parameter gives an empty string instead of null, so callers always get a
    // String. For example, content ending in ?payload=abc yields "abc", and content without that
    // parameter yields "".
    return message.selfDefineContentString
      .let(Uri::parse)
      .getQueryParameter("payload") ?: ""
  }

  override fun onNotificationArrived(context: Context, mzPushMessage: MzPushMessage) {
    Log.i("ifpush", "onNotificationArrived $mzPushMessage")
    PushManager2.onNotification(
      context, extractPayload(mzPushMessage),
      mzPushMessage.notifyId
    )
  }

  override fun onNotificationClicked(context: Context, mzPushMessage: MzPushMessage) {
    Log.i("ifpush", "onNotificationClicked $mzPushMessage")
    // The fourth argument is false here, whereas XmPushReceiver passes true for its clicks.
    PushManager2.onNotificationClicked(
      context,
      extractPayload(mzPushMessage),
      mzPushMessage.notifyId,
      false,
    )
  }

  override fun onNotificationDeleted(context: Context, mzPushMessage: MzPushMessage) {
    Log.i("ifpush", "onNotificationDeleted $mzPushMessage")
  }

  override fun onPushStatus(context: Context, status: PushSwitchStatus) {
    Log.i("ifpush", "onPushStatus $status")
  }

  override fun onRegisterStatus(context: Context, registerStatus: RegisterStatus) {
    // A null pushId becomes an empty string, which is still stored and reported as the reg id.
    val pushId = registerStatus.pushId ?: ""
    Log.i("ifpush", "meizu push reg id: $pushId")
    PushManager2.post {
      PushManager2.putPref("reg_id_meizu", pushId)
      PushManager2.onRegistered("FLYME", pushId)
    }
  }

  override fun onSubAliasStatus(context: Context, status: SubAliasStatus) {
    Log.i("ifpush", "onSubAliasStatus $status")
  }

  override fun onSubTagsStatus(context: Context, status: SubTagsStatus) {
    Log.i("ifpush", "onSubTagsStatus $status")
  }

  override fun onUnRegisterStatus(context: Context, status: UnRegisterStatus) {
    Log.i("ifpush", "onUnRegisterStatus $status")
  }
}
