/*
 * Handles a location permission result by passing the granted flag to an optional callback and,
 * when permission is refused, showing a fixed toast.
 */
package app.location2

import androidx.fragment.app.Fragment
import app.guide.bubble.AppUtils
import app.permissions.PermissionResult
import io.reactivex.functions.Consumer

class LocationPermissionConsumer @JvmOverloads constructor(
    private val callback: ((Boolean) -> Unit)?,
    private val fragment: Fragment
) : Consumer<PermissionResult> {

    override fun accept(permissionResult: PermissionResult) {
        callback?.invoke(permissionResult.granted)
        if (!permissionResult.granted) {
            // A fragment without a context gets no toast, which avoids showing a message with a
            // null context.
            val context = fragment.context
            if (context != null) {
                AppUtils.showToast(context, "需要在「设置」中开启橙的「定位服务」权限")
            }
        }
    }
}
