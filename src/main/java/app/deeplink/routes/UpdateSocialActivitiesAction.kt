/*
 * Calls startSetupUserEventsTask on the context with StatusType.Event, always that one type, and
 * reads nothing from the intent.
 */
package app.deeplink.routes

import android.content.Context
import android.content.Intent
import app.guide.bubble.startSetupUserEventsTask
import app.profile.status.StatusType

internal object UpdateSocialActivitiesAction : Function2<Context, Intent, Unit> {

    override fun invoke(context: Context, intent: Intent) {
        context.startSetupUserEventsTask(StatusType.Event)
    }
}
