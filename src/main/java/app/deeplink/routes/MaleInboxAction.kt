/*
 * Posts an UnreadCountEvent with count 1 on the default EventBus and does nothing else; the
 * context and intent are ignored.
 */
package app.deeplink.routes

import android.content.Context
import android.content.Intent
import app.event.UnreadCountEvent
import org.greenrobot.eventbus.EventBus

internal object MaleInboxAction : Function2<Context, Intent, Unit> {

    override fun invoke(context: Context, intent: Intent) {
        EventBus.getDefault().post(
            UnreadCountEvent(
                count = 1
            )
        )
    }
}
