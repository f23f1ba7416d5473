/*
 * Passes the intent's userId and matchId extras to startPokeOrViewProfileTask on the context, with
 * a missing extra sent as an empty string.
 */
package app.deeplink.routes

import android.content.Context
import android.content.Intent
import app.guide.bubble.startPokeOrViewProfileTask

internal object ProfileAction : Function2<Context, Intent, Unit> {

    override fun invoke(context: Context, intent: Intent) {
        context.startPokeOrViewProfileTask(
            userId = intent.getStringExtra("userId").orEmpty(),
            matchId = intent.getStringExtra("matchId").orEmpty()
        )
    }
}
