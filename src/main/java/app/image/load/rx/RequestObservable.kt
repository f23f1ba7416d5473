package app.image.load.rx

import b.c.e0.e.d.d
import b.c.p
import b.c.q
import i.h.a.j
import i.h.a.s.f
import i.h.a.u.e

/**
 * Wraps a request builder as a source that emits one resource then completes, or errors.
 */
class RequestObservable<T>(private val requestBuilder: j<T>) : q<T> {

    /**
     * The listener is attached before the request starts, so no result is missed.
     */
    override fun subscribe(observableEmitter: p<T>) {
        requestBuilder.P(EmitterRequestListener(observableEmitter)).let { builder ->
            // The future target doubles as the listener; its request is cleared when the emitter is cancelled
            val future = f<T>(Int.MIN_VALUE, Int.MIN_VALUE)
            builder.N(future, future, builder, e.b)
            (observableEmitter as d.a<T>).d {
                future.request?.clear()
            }
        }
    }

}
