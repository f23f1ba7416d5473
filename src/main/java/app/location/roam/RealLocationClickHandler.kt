/*
 * Logs a tracking event for the real-location tap. If location permission and location services
 * are both on, it cancels roaming; otherwise it shows a confirm dialog whose buttons run
 * OpenFragHubAction with this handler.
 */
package app.location.roam

import android.view.View
import app.guide.bubble.hasLocationPermission
import app.guide.bubble.showConfirmDialog
import app.guide.bubble.trackEvent
import app.match.track.LocationUpdateBlock
import io.belvinor.android.core.data.Location
import io.belvinor.android.location.IfLoc
import unnamed.OpenFragHubAction

class RealLocationClickHandler(@JvmField val container: RoamContainerFragment) : Function1<View, kotlin.Unit> {
    public override fun invoke(p1: View): kotlin.Unit {
        val host = container.roamFragment
        // The tracked block uses an empty Location when the user or their location is null.
        trackEvent(host, "confirm_real_location_click",
					LocationUpdateBlock(host.user?.location ?: Location()))
        if (hasLocationPermission(container.roamFragment.obtainContext()) && IfLoc.isLocationEnabled()) {
            RoamLocationFragment.cancelRoam(container.roamFragment)
        } else {
            container.roamFragment.obtainContext().showConfirmDialog("定位权限未开启",
                "暂时无法获取你的准确定位噢，为更好使用漫游功能，去打开定位权限？", "去设置", "暂不开启", OpenFragHubAction(0, this), OpenFragHubAction(1, this))
        }
    }

}
