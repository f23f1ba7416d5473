package app.account

import android.content.Context
import b.c.d0.e

/**
 * Logs out on every emitted value and ignores the value itself.
 */
class LogoutConsumer<T>(val context: Context) : e<T> {
    override fun accept(t: T) {
        context.logout()
    }
}
