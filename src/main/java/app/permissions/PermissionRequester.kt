/*
 * Wraps a headless PermissionsFragment attached to the hosting activity and exposes its permission
 * requests as Observables. The fragment is looked up by TAG, or added on first use, so requesters
 * created for the same activity share one instance. A single-permission request emits that
 * permission's result, and a multi-permission request wraps the whole list in Permissions.
 */
package app.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.functions.Function

class PermissionRequester private constructor(fragment: Fragment) {

    val fragmentManager = fragment.requireActivity().supportFragmentManager

    private val fragment by lazy {
        fragmentManager.findFragmentByTag(TAG) as? PermissionsFragment
                ?: PermissionsFragment().also {
                    // commitNow attaches the fragment synchronously, so it is ready before request
                    // runs; the state-loss variant also lets this work after the activity's state
                    // is saved.
                    fragmentManager.beginTransaction().add(it, TAG).commitNowAllowingStateLoss()
                }
    }

    /** The headless fragment that asks for permissions, made (or found) on first use. */
    @JvmField
    val permissionsFragment: Lazy<PermissionsFragment> = lazy { this.fragment }

    /**
     * Emits only the first entry of the list; with one name asked, that entry is its result.
     */
    fun request(permission: String): Observable<Permission> = fragment.request(permission)
            .toObservable()
            .map(FirstPermissionMapper)

    /** Asks for all of [permissions] at once; emits their results together. */
    fun request(vararg permissions: String): Observable<Permissions> = fragment.request(*permissions)
            .toObservable()
            .map { Permissions(it) }

    private object FirstPermissionMapper : Function<List<Permission>, Permission> {
        override fun apply(t: List<Permission>): Permission = t.first()
    }

    companion object {
        @JvmField val TAG: String = PermissionsFragment::class.java.simpleName

        @JvmStatic
        fun isPermissionGranted(context: Context, permission: String): Boolean {
            val code = PermissionChecker.checkSelfPermission(context, permission)
            return code == PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun of(fragment: Fragment): PermissionRequester = PermissionRequester(fragment)
    }
}
