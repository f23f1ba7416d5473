/*
 * Reacts to a stream error by calling onError and ignores the throwable itself.
 */
package app.pay.charge

import io.reactivex.functions.Consumer

/**
 * 错误处理
 */
class CancelOnErrorConsumer(
    private val onError: () -> Unit
): Consumer<Throwable> {
    override fun accept(error: Throwable) {
        onError()
    }
}
