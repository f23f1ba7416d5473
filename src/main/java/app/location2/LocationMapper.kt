package app.location2

import app.sdk.contract.DeviceInfo
import b.c.d0.f
import io.belvinor.android.core.source.Location

class LocationMapper : f<DeviceInfo, Location> {
    
    override fun apply(deviceInfo: DeviceInfo): Location {
        // The arguments are positional, so this order must match Location's parameter order.
        return Location(
            deviceInfo.countryCode,
            deviceInfo.speed,
            deviceInfo.accuracy,
            deviceInfo.carrier,
            deviceInfo.name,
            deviceInfo.deviceId,
            deviceInfo.label
        )
    }
    
    companion object {
        val MAPPER = LocationMapper()
    }
}
