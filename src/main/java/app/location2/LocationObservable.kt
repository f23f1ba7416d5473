/*
 * Builds a one-shot location source for Observable.create. It emits the in-memory cached location
 * if there is one; otherwise it runs a fresh lookup. A fresh result is mapped from DeviceInfo and
 * saved through LocationUpdateConsumer without an upload, and a failure becomes an error Location.
 * LocationEmitterConsumer then forwards that result, or a saved location less than 24 hours old,
 * and completes after the first value.
 */
package app.location2

import app.pref.AppPrefs
import app.state.AppCache
import io.reactivex.functions.Consumer
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import io.belvinor.android.core.source.Location
import io.belvinor.android.location.IfLoc
import kotlin.math.abs

class LocationObservable : ObservableOnSubscribe<Location> {

    override fun subscribe(emitter: ObservableEmitter<Location>) {
        val locationCache = AppCache.location
        // A cache hit skips the lookup, and the emitter completes at once with that single value.
        if (locationCache != null) {
            emitter.onNext(locationCache)
            emitter.onComplete()
            return
        }

        val located = IfLoc.observeLocation(true)
            .map(LocationMapper.MAPPER)
            .doOnNext(LocationUpdateConsumer(false))
        // Handing the inner subscription to the emitter means that disposing the outer observer
        // also stops the lookup.
        emitter.setDisposable(
            located.onErrorReturn(LocationFallbackMapper.FALLBACK)
                .doOnNext(LocationEmitterConsumer(emitter))
                .subscribe()
        )
    }

    class LocationEmitterConsumer(private val emitter: ObservableEmitter<Location>) : Consumer<Location> {

        override fun accept(consumerLocation: Location) {
            if (consumerLocation.error) {
                // Fall back to the cached location if it was saved within the last 24 hours
                val updatedTimeMills = AppPrefs.locationUpdateTimeMills.get()
                // The unit of 3600000 ms makes the span come out in hours, and abs makes its sign
                // irrelevant. Example: a save 30 hours ago gives 30, which fails the 24-hour
                // check, so the error Location is emitted.
                val diffHours = abs(TimeUtils.getTimeSpanByNow(updatedTimeMills, 3600000))
                // A zero timestamp means nothing was ever saved, so the stored JSON is not read.
                if (updatedTimeMills != 0L && diffHours <= 24) {
                    val location = GsonUtils.fromJson(AppPrefs.locationJson.get(), Location::class.java)
                    emitter.onNext(location)
                } else {
                    emitter.onNext(consumerLocation)
                }
            } else {
                emitter.onNext(consumerLocation)
            }
            // Completing after one value makes the source emit at most once per subscription.
            emitter.onComplete()
        }
    }

    companion object {
        val SOURCE: ObservableOnSubscribe<Location> = LocationObservable()
    }
}
