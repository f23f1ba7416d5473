package app.account

import android.content.Context
import app.guide.bubble.AppUtils
import io.reactivex.functions.Consumer

/**
 * The answer of /1.0/account/logout asked for by the user: signs out here too and returns to the
 * login screen, with every other screen closed.
 */
class LogoutResultConsumer(private val context: Context) : Consumer<Any> {
    override fun accept(t: Any) {
        context.logout()
        AppUtils.findActivity(context)?.let { AppUtils.navigateToLogin(it, true) }
    }
}
