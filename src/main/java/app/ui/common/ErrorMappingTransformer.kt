/*
 * Observes errors on an Observable without handling them. Each error is passed to errorCallback
 * after being parsed from the body of a ResponseException, and it still reaches downstream
 * subscribers.
 */
package app.ui.common

import app.net.exception.ResponseException
import app.push.util.parseErrorResponse
import io.belvinor.android.core.data.base.ErrorResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

class ErrorMappingTransformer<T : Any>(
    private val errorCallback: (ErrorResponse?) -> Unit
) : ObservableTransformer<T, T> {
    /**
     * Only errors act: a ResponseException body is parsed and handed to errorCallback.
     */
    override fun apply(upstream: Observable<T>): ObservableSource<T> = upstream.doOnError { t ->
        errorCallback(
            (t as? ResponseException)?.response?.body.parseErrorResponse()
        )
    }
}
