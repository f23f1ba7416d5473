/*
 * Turns a received push message into the Intent to launch, logging the message's task id and
 * channel name first. It passes the small icon to the base receiver and passes null for the icon
 * color.
 */
package app.push.receiver

import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import app.guide.bubble.toLaunchIntent
import app.push.notification.AbstractPushReceiver
import app.push.util.logDebug
import io.belvinor.android.push.notification.PushMessage

internal class PushIntentReceiver(
    @DrawableRes smallIconRes: Int
) : AbstractPushReceiver(smallIconRes, null) {

    override fun buildIntent(context: Context, pushMessage: PushMessage): Intent {
        logDebug(this, "receive push ${pushMessage.taskId} ${pushMessage.channelName}")
        return pushMessage.toLaunchIntent(context)
    }
}
