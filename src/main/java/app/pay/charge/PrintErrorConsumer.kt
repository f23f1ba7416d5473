/*
 * Prints the stack trace of a stream error, then calls onError without passing the error on.
 */
package app.pay.charge

import io.reactivex.functions.Consumer

/**
 * 错误打印
 */
class PrintErrorConsumer(
    private val onError: () -> Unit
): Consumer<Throwable> {
    override fun accept(error: Throwable) {
        error.printStackTrace()
        onError()
    }
}
