package app.location2

import app.permissions.PermissionResult
import b.c.d0.f
import b.c.e0.e.d.v
import b.c.o
import io.belvinor.android.core.source.Location
import io.belvinor.android.location.IfLoc

class LocationRequestMapper : f<PermissionResult, o<Location>> {
    
    override fun apply(permissionResult: PermissionResult): o<Location> {
        // Only a granted permission sends the fresh location to the server; either way it is
        // cached and stored locally.
        val granted = permissionResult.granted
        val located = IfLoc.observeLocation(true)
            .l(LocationMapper.MAPPER)
            .h(
                LocationUpdateConsumer(granted),
                b.c.e0.b.a.d, b.c.e0.b.a.c, b.c.e0.b.a.c
            )
        // Errors go through LocationFallbackMapper and become an error-flagged Location.
        return v(located, LocationFallbackMapper.FALLBACK)
    }
    
    companion object {
        val MAPPER = LocationRequestMapper()
    }
}
