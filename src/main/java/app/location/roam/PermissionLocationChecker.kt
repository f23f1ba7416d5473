/*
 * Permission-result callback: when permission is granted but IfLoc reports location off, a toast
 * says global location is still needed.
 */
package app.location.roam

import app.util.ToastUtils
import io.belvinor.android.location.IfLoc

internal object PermissionLocationChecker : Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        if (granted && !IfLoc.isLocationEnabled()) {
            ToastUtils.show("权限已开启，但还需要全局定位")
        }
    }
}
