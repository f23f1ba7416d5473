package app.match.recommend

import b.c.d0.e

class ErrorCallbackConsumer<T>(
    private val callback: () -> Unit
) : e<Throwable?> {
    /**
     * The error value is ignored, including null; any error just runs the callback.
     */
    override fun accept(t: Throwable?) {
        callback()
    }
}
