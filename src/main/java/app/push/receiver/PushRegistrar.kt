/*
 * Handles push registration results and builds launch intents for received pushes. An empty
 * registration id from any vendor other than JPUSH switches PushManager2 to JPUSH and starts it
 * again. Any other result reports the token and vendor to the server and records them in
 * PushTokenStore.
 */
package app.push.receiver

import android.content.Context
import android.content.Intent
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.device.DeviceTokenLogger
import app.guide.bubble.toLaunchIntent
import app.net.NetworkHub
import app.push.notification.AbstractPushReceiver
import app.push.task.PushManager2
import app.push.util.logDebug
import io.belvinor.android.push.notification.PushMessage

internal class PushRegistrar(
    context: Context,
    @DrawableRes smallIconRes: Int,
    @ColorInt iconColor: Int?
) : AbstractPushReceiver(smallIconRes, iconColor) {

    override fun onRegistered(vendor: String, regId: String) {
        logDebug(this, "start push $regId $vendor")
        when {
            // An empty id from JPUSH itself reaches the else branch, where it is sent and stored
            // as it is.
            regId.isEmpty() && vendor != "JPUSH" -> {
                PushManager2.instance.run {
                    selectVendor("JPUSH")
                    this.start()
                }
            }
            else -> {
                NetworkHub.defaultConfig.createRequest("/1.0/account/token/update", Any::class.java).run {
                    addParam("deviceToken", regId)
                    addParam("vendor", vendor)
                    // The request is fired and its result only goes to DeviceTokenLogger.
                    // PushTokenStore is updated right away, without waiting for the reply.
                    asObservable().doOnNext(DeviceTokenLogger(regId)).subscribe()
                }
                PushTokenStore.regId = regId
                PushTokenStore.vendor = vendor
            }
        }
    }

    override fun buildIntent(context: Context, pushMessage: PushMessage): Intent {
        logDebug(this, "receive push ${pushMessage.taskId} ${pushMessage.channelName}")
        return pushMessage.toLaunchIntent(context)
    }
}
