/*
 * Receives a location fix, records it on IfLoc, stops further updates and dispatches the fix
 * wrapped as a DeviceInfo.
 */
package app.location

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import io.belvinor.android.location.IfLoc

internal class AMapLocationCallback(private val locationClient: AMapLocationClient) : AMapLocationListener {
    override fun onLocationChanged(aMapLocation: AMapLocation) {
        IfLoc.lastLocation = aMapLocation
        // Stopping inside the callback ends updates after the first fix is delivered.
        locationClient.stopLocation()
        IfLoc.dispatchLocation(AMapLocationInfo(aMapLocation))
    }

}
