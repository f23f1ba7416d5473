package app.cache.cancel

import io.reactivex.CompletableEmitter

/** Hands the download service's outcome to the update's Completable. */
class ProgressEmitter(private val emitter: CompletableEmitter) {

    fun onComplete() = emitter.onComplete()

    fun onError(e: Throwable) = emitter.tryOnError(e)
}
