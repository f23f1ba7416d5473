/*
 * A headless, retained fragment that runs one permission request at a time and delivers the
 * results through a SingleSubject. request clears the shared pendingResults list and creates a new
 * subject. When the Single is subscribed, it records permissions that are already granted directly
 * and asks the system only for the rest. onRequestPermissionsResult then appends those answers and
 * completes the subject with the whole list. Since pendingResults and permissionsSubject are
 * single fields, a second request made before the first completes replaces both.
 */
package app.permissions

import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject

class PermissionsFragment : Fragment() {

    val requestCode = 234
    val pendingResults = ArrayList<Permission>()
    lateinit var permissionsSubject: SingleSubject<List<Permission>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retaining the fragment keeps pendingResults and the subject across configuration
        // changes, so the system's answer still reaches them.
        retainInstance = true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == this.requestCode) {
            for ((grantResult, permission) in grantResults.zip(permissions)) {
                val granted = grantResult == PackageManager.PERMISSION_GRANTED
                // A denial counts as permanent when the system would no longer show a rationale,
                // for example after the user chose not to be asked again.
                val neverAsk = granted.not() && shouldShowRequestPermissionRationale(permission).not()
                pendingResults.add(Permission(permission, getPermissionDescription(permission), granted, neverAsk))
            }

            permissionsSubject.onSuccess(pendingResults)
        }
    }

    fun getPermissionDescription(permission: String): String {
        val pkgMgr = requireContext().packageManager
        val permissionInfo: PermissionInfo = pkgMgr.getPermissionInfo(permission, PackageManager.GET_META_DATA)
        return permissionInfo.loadDescription(requireContext().packageManager)?.toString() ?: ""
    }

    fun request(vararg permissions: String): Single<List<Permission>> {
        pendingResults.clear()

        val subject = SingleSubject.create<List<Permission>>()
        permissionsSubject = subject
        // The work runs on subscribe, so nothing is checked or asked until the returned Single is
        // subscribed.
        return subject.doOnSubscribe {
            val permissionsToRequest = arrayListOf<String>()

            for (permission in permissions) {
                if (PermissionRequester.isPermissionGranted(requireContext(), permission)) {
                    pendingResults.add(Permission(permission, getPermissionDescription(permission), true, false))
                } else {
                    permissionsToRequest.add(permission)
                }
            }

            if (permissionsToRequest.isNotEmpty()) {
                requestPermissions(permissionsToRequest.toTypedArray(), requestCode)
            } else {
                // When every permission is already granted, the Single completes at once with no
                // system dialog.
                permissionsSubject.onSuccess(pendingResults)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val initialRequestId = 0
    }
}
