/*
 * Calls startQuiz on the context; the intent and its extras are not read.
 */
package app.deeplink.routes

import android.content.Context
import android.content.Intent
import app.guide.bubble.startQuiz

internal object QuizAction : Function2<Context, Intent, Unit> {

    override fun invoke(context: Context, intent: Intent) {
        context.startQuiz()
    }
}
