package app.ui.dialog2

import android.Manifest
import android.content.Context
import app.permissions.PermissionRequester
import app.permissions.Permissions
import app.photo.detail.CoverPicker
import app.ui.BaseFragment
import app.ui.DialogParams
import io.belvinor.match.me.edit.GuideAvatarDialogView

/**
 * The avatar tips (which photos pass review). Confirming asks for storage reading and opens the
 * picker for one image; the page gets it in onActivityResult with request code 112.
 */
class AvatarGuideDialogConfig(private val context: Context, private val fragment: BaseFragment) : (DialogParams) -> Unit {
    override fun invoke(params: DialogParams) {
        params.view = GuideAvatarDialogView(context)
        params.confirmText = "上传照片"
        params.dismissible = true
        params.onConfirm = {
            PermissionRequester.of(fragment).request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .map { Permissions(listOf(it)) }
                .doOnNext(CoverPicker(fragment, 1, 112))
                .subscribe()
        }
    }
}
