/*
 * Maps a permission result to a fresh location lookup. The lookup runs whether or not permission
 * was granted; the granted flag only decides whether LocationUpdateConsumer uploads the result.
 */
package app.location2

import app.permissions.PermissionResult
import io.reactivex.functions.Function
import io.reactivex.Observable
import io.belvinor.android.core.source.Location
import io.belvinor.android.location.IfLoc

class LocationRequestMapper : Function<PermissionResult, Observable<Location>> {
    
    override fun apply(permissionResult: PermissionResult): Observable<Location> {
        val granted = permissionResult.granted
        val located = IfLoc.observeLocation(true)
            .map(LocationMapper.MAPPER)
            .doOnNext(LocationUpdateConsumer(granted))
        // onErrorReturn sits after doOnNext, so a failed lookup yields an error Location that is
        // neither cached nor uploaded.
        return located.onErrorReturn(LocationFallbackMapper.FALLBACK)
    }
    
    companion object {
        @JvmField val MAPPER = LocationRequestMapper()
    }
}
