/*
 * On click, shows a dismissible dialog holding a FaceGuideDialogView, whose confirm action is a
 * NavigateBackAction built from this handler.
 */
package app.profile.edit2

import android.view.View
import app.guide.bubble.AppUtils
import io.belvinor.match.face.FaceGuideDialogView

class FaceGuideClickHandler(
    val owner: FaceGuideFragment
) : (View) -> Unit {

    override fun invoke(it: View) {
        AppUtils.showDialog(
            owner.owner.context2
        ) {
            // Both the dialog and its view use owner.owner.context2.
            view = FaceGuideDialogView(owner.owner.context2)
            cancelText = ""
            confirmText = "立即确认"
            onConfirm = NavigateBackAction(this@FaceGuideClickHandler)
            dismissible = true
        }
    }

}
