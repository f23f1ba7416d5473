/*
 * Adapts an AMapLocation to the DeviceInfo contract by reading each field from the wrapped
 * location on every access instead of copying values.
 */
package app.location

import app.sdk.contract.DeviceInfo
import com.amap.api.location.AMapLocation

internal class AMapLocationInfo(private val location: AMapLocation) : DeviceInfo {
    override val longitude: Double
        get() = location.longitude
    override val coordType: String
        get() = if (location.coordType != "WGS84") "GCJ02" else "WGS84"
    override val country: String
        get() = location.country
    override val city: String
        get() = location.city
    override val latitude: Double
        get() = location.latitude
    override val province: String
        get() = location.province
    override val district: String
        get() = location.district

}
