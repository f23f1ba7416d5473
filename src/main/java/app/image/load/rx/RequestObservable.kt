package app.image.load.rx

import b.c.e0.e.d.d
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestFutureTarget
import com.bumptech.glide.util.Executors

/**
 * Wraps a request builder as a source that emits one resource then completes, or errors.
 */
class RequestObservable<T>(private val requestBuilder: RequestBuilder<T>) : ObservableOnSubscribe<T> {

    /**
     * The listener is attached before the request starts, so no result is missed.
     */
    override fun subscribe(observableEmitter: ObservableEmitter<T>) {
        requestBuilder.P(EmitterRequestListener(observableEmitter)).let { builder ->
            // The future target doubles as the listener; its request is cleared when the emitter is cancelled
            val future = RequestFutureTarget<T>(Int.MIN_VALUE, Int.MIN_VALUE)
            builder.N(future, future, builder, Executors.b)
            (observableEmitter as d.a<T>).d {
                future.request?.clear()
            }
        }
    }

}
