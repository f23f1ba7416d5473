/*
 * Starts no screen itself; it only posts an UnreadCountEvent with count 2 on the default EventBus,
 * leaving the reaction to its subscribers.
 */
package app.deeplink.routes

import android.content.Context
import android.content.Intent
import app.event.UnreadCountEvent
import org.greenrobot.eventbus.EventBus

internal object ConversationsAction : Function2<Context, Intent, Unit> {

    override fun invoke(context: Context, intent: Intent) {
        EventBus.getDefault().post(
            UnreadCountEvent(
                count = 2
            )
        )
    }
}
