package app.location2

import app.pref.AppPrefs
import app.state.AppCache
import b.c.d0.e
import b.c.e0.e.d.v
import b.c.p
import b.c.q
import i.g.a.a.g
import i.g.a.a.r
import io.belvinor.android.core.source.Location
import io.belvinor.android.location.IfLoc
import kotlin.math.abs

class LocationObservable : q<Location> {

    override fun subscribe(emitter: p<Location>) {
        // An in-memory location is used directly, and no new lookup starts.
        val locationCache = AppCache.location
        if (locationCache != null) {
            emitter.c(locationCache)
            emitter.a()
            return
        }

        // Fresh results are cached and stored locally but not sent to the server, because
        // saveToServer is false.
        val located = IfLoc.observeLocation(true)
            .l(LocationMapper.MAPPER)
            .h(
                LocationUpdateConsumer(false),
                b.c.e0.b.a.d, b.c.e0.b.a.c, b.c.e0.b.a.c
            )
        v(located, LocationFallbackMapper.FALLBACK)
            .h(
                LocationEmitterConsumer(emitter),
                b.c.e0.b.a.d, b.c.e0.b.a.c, b.c.e0.b.a.c
            )
            .o()
    }

    class LocationEmitterConsumer(private val emitter: p<Location>) : e<Location> {

        override fun accept(consumerLocation: Location) {
            // error is set only by LocationFallbackMapper, so this branch covers a failed lookup.
            if (consumerLocation.error) {
                // Fall back to the cached location if it was saved within the last 24 hours
                val updatedTimeMills = AppPrefs.locationUpdateTimeMills.get()
                val diffHours = abs(r.b(updatedTimeMills, 3600000))
                // A stored time of 0 means nothing was ever saved, so the error location is passed
                // on instead.
                if (updatedTimeMills != 0L && diffHours <= 24) {
                    // Reads the JSON written by LocationUpdateConsumer at the same moment as the
                    // saved time.
                    val location = g.a(AppPrefs.locationJson.get(), Location::class.java)
                    emitter.c(location)
                } else {
                    emitter.c(consumerLocation)
                }
            } else {
                emitter.c(consumerLocation)
            }
            emitter.a()
        }
    }

    companion object {
        /**
         * Shared instance; each subscription checks the cache afresh.
         */
        val SOURCE: q<Location> = LocationObservable()
    }
}
