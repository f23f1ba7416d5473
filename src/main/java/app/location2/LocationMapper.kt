/*
 * Converts a DeviceInfo into a Location by copying the coordinate type, latitude, longitude and
 * four region name fields.
 */
package app.location2

import app.sdk.contract.DeviceInfo
import io.reactivex.functions.Function
import io.belvinor.android.core.source.Location

class LocationMapper : Function<DeviceInfo, Location> {
    
    override fun apply(deviceInfo: DeviceInfo): Location {
        // The arguments are positional, so their order must match the Location constructor's
        // parameter order.
        return Location(
            deviceInfo.coordType,
            deviceInfo.latitude,
            deviceInfo.longitude,
            deviceInfo.country,
            deviceInfo.province,
            deviceInfo.city,
            deviceInfo.district
        )
    }
    
    /**
     * Delegation lets the companion act as the mapper; MAPPER is a separate shared instance.
     */
    companion object : Function<DeviceInfo, Location> by LocationMapper() {
        val MAPPER = LocationMapper()
    }
}
