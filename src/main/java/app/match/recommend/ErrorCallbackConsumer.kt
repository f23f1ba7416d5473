/*
 * Error consumer that ignores the throwable and simply runs the callback.
 */
package app.match.recommend

import io.reactivex.functions.Consumer

class ErrorCallbackConsumer<T>(
    private val callback: () -> Unit
) : Consumer<Throwable?> {
    override fun accept(t: Throwable?) {
        callback()
    }
}
