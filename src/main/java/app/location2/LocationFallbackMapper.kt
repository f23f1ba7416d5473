/*
 * Turns any upstream error into a Location flagged as an error, for use with onErrorReturn. Before
 * returning, it calls AppUtils.handleEmptyLocation, but only when some location permission is held
 * and location is enabled.
 */
package app.location2

import app.core.AppContext
import app.guide.bubble.AppUtils
import io.reactivex.functions.Function
import io.belvinor.android.core.source.Location
import io.belvinor.android.location.IfLoc

class LocationFallbackMapper : Function<Throwable, Location> {
    
    override fun apply(throwable: Throwable): Location {
        if (AppUtils.hasAnyLocationPermission(AppContext.application) && IfLoc.isLocationEnabled()) {
            AppUtils.handleEmptyLocation()
        }
        return Location(error = true)
    }
    
    /**
     * The companion delegates apply to its own instance, so the class name itself works as a
     * Function; FALLBACK is a separate shared instance.
     */
    companion object : Function<Throwable, Location> by LocationFallbackMapper() {
        val FALLBACK = LocationFallbackMapper()
    }
}
