package app.bootstrap.source

import app.location2.LocationObservable
import io.belvinor.android.core.source.Location
import io.reactivex.ObservableOnSubscribe

/** Where recommended cards come from: the user's location, cached or looked up. */
object RecommendSource {
    @JvmField
    val SOURCE: ObservableOnSubscribe<Location> = LocationObservable()
}
