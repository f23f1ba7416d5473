/*
 * Starts HomeActivity, then posts an UnreadCountEvent with count 0 on the default EventBus.
 */
package app.deeplink.routes

import android.content.Context
import android.content.Intent
import app.event.UnreadCountEvent
import app.guide.bubble.orangeTask
import io.belvinor.match.main.HomeActivity
import org.greenrobot.eventbus.EventBus

internal object HomeAction : Function2<Context, Intent, Unit> {

    override fun invoke(context: Context, intent: Intent) {
        val homeIntent = Intent(context, HomeActivity::class.java)
        // orangeTask is called on the intent before startActivity, so anything it adds is in place
        // at launch.
        homeIntent.orangeTask(context)
        context.startActivity(homeIntent)

        EventBus.getDefault().post(
            UnreadCountEvent(
                count = 0
            )
        )
    }
}
