package app.ui.dialog2

import android.content.Context
import app.guide.bubble.AppUtils
import app.ui.BaseFragment
import app.ui.DialogParams
import io.belvinor.match.me.edit.GuideAvatarDialogView

/**
 * The cover-photo tips dialog: examples of pictures that fail, blur or pass the review; confirming
 * opens the picker (after the storage permission) for a new cover photo of [fragment].
 */
class AvatarGuideDialogConfig(private val context: Context, private val fragment: BaseFragment) : (DialogParams) -> Unit {
    override fun invoke(params: DialogParams) {
        params.view = GuideAvatarDialogView(context)
        params.confirmText = "去上传"
        params.cancelText = ""
        params.dismissible = true
        params.onConfirm = { AppUtils.uploadPictureOpenPickerAfterPermitted(fragment) {} }
    }
}
