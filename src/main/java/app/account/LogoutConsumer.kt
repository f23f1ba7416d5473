/*
 * Logs the user out whenever an Rx stream emits any item.
 */
package app.account

import android.content.Context
import io.reactivex.functions.Consumer

class LogoutConsumer<T>(val context: Context) : Consumer<T> {
    override fun accept(t: T) {
        context.logout()
    }
}
