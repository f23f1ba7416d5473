/*
 * Click action that requests the storage read and write permissions through the fragment's
 * PermissionRequester. It wraps each result in Permissions and passes it to a CoverPicker built
 * for the AvatarUploadFragment. CheckResult is suppressed because the subscription is not kept.
 */
package app.profile.edit2

import android.Manifest
import android.annotation.SuppressLint
import android.view.View
import app.permissions.PermissionRequester
import app.permissions.Permissions
import app.photo.detail.CoverPicker

class StoragePermissionAction(
        private val fragment: AvatarUploadFragment,
        private val error: String): (View) -> Unit {
    @SuppressLint("CheckResult")
    override fun invoke(view: View) {
        PermissionRequester.of(fragment).permissionsFragment.value
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .toObservable()
                .map { Permissions(it) }
                .doOnNext(CoverPicker(fragment, 1, 112))
                .subscribe()
    }
}
