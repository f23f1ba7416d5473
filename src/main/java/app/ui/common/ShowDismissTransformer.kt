package app.ui.common

/**
 * onShow() and onDismiss() are called again on every firing, so each may return a fresh lambda.
 */
abstract class ShowDismissTransformer<T : Any> : b.c.s<T, T> {
    override fun a(upstream: b.c.o<T>): b.c.r<T> {
        return upstream
            .i { onShow().invoke() }
            .g { onDismiss().invoke() }
    }

    abstract fun onDismiss(): () -> Unit
    abstract fun onShow(): () -> Unit
}
