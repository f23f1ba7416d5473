package app.image.load.rx

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.Target

/**
 * Wraps a request builder as a source that emits one resource then completes, or errors.
 */
class RequestObservable<T : Any>(private val requestBuilder: RequestBuilder<T>) : ObservableOnSubscribe<T> {

    /**
     * The listener is attached before the request starts, so no result is missed.
     */
    override fun subscribe(observableEmitter: ObservableEmitter<T>) {
        requestBuilder.listener(EmitterRequestListener(observableEmitter)).let { builder ->
            // The future target doubles as the listener; its request is cleared when the emitter is cancelled
            val future = builder.submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            observableEmitter.setCancellable {
                future.request?.clear()
            }
        }
    }

}
