/*
 * Turns one Glide load into RxJava events: a ready resource emits one item and then completes, and
 * a failure emits an error.
 */
package app.image.load.rx

import io.reactivex.ObservableEmitter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class EmitterRequestListener<T : Any>(private val emitter: ObservableEmitter<T>) : RequestListener<T> {

    override fun onResourceReady(resource: T, model: Any?, target: Target<T>?,
                   dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        emitter.onNext(resource)
        emitter.onComplete()
        // Returning false lets Glide still deliver the resource to its target.
        return false
    }

    override fun onLoadFailed(ex: GlideException?, model: Any?, target: Target<T>?,
                   isFirstResource: Boolean): Boolean {
        // A null exception is replaced, since onError needs a non-null error.
        emitter.onError(ex ?: NullPointerException("onError called with null"))
        return false
    }

}
