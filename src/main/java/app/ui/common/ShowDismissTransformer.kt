/*
 * Runs onShow when the stream is subscribed and onDismiss once it completes, fails or is disposed,
 * for subclasses that supply both callbacks.
 */
package app.ui.common

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

abstract class ShowDismissTransformer<T> : ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream
            .doOnSubscribe { onShow.invoke() }
            .doFinally { onDismiss.invoke() }
    }

    abstract val onDismiss: () -> Unit
    abstract val onShow: () -> Unit
}
