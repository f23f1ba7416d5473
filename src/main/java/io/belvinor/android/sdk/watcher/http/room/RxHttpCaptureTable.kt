package io.belvinor.android.sdk.watcher.http.room

import io.belvinor.android.sdk.watcher.http.domain.HttpCapture
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

/**
 * The capture table in Rx form. Writes go one after another on a single background thread, so a
 * capture's response is never stored before its request.
 */
class RxHttpCaptureTable(private val dao: HttpCaptureDao) {

    fun save(capture: HttpCapture): Completable =
        Completable.fromAction { dao.save(capture) }.subscribeOn(Schedulers.single())

    fun observeAll(): Flowable<List<HttpCapture>> = dao.observeAll()

    fun deleteBefore(time: Long): Completable =
        Completable.fromAction { dao.deleteBefore(time) }.subscribeOn(Schedulers.single())

    companion object {
        var instance: RxHttpCaptureTable? = null
    }
}
