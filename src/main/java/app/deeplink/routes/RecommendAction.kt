/*
 * Posts an UnreadCountEvent with count 0 on the default EventBus, the same count HomeAction posts,
 * without starting any screen.
 */
package app.deeplink.routes

import android.content.Context
import android.content.Intent
import app.event.UnreadCountEvent
import org.greenrobot.eventbus.EventBus

internal object RecommendAction : Function2<Context, Intent, Unit> {

    override fun invoke(context: Context, intent: Intent) {
        EventBus.getDefault().post(
            UnreadCountEvent(
                count = 0
            )
        )
    }
}
