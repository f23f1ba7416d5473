package app.ui.dialog2

import android.app.Activity
import android.content.Context
import app.ui.DialogParams
import io.belvinor.match.privacy.PrivacyGuideView
import unnamed.AppInitAction

/**
 * The privacy consent dialog: the guide text with its policy links. Agreeing ends the guide and
 * starts the SDKs (AppInitAction); declining closes the page that asked.
 */
class PrivacyDialogConfig(private val context: Context) : (DialogParams) -> Unit {
    override fun invoke(params: DialogParams) {
        params.title = "服务协议和隐私政策"
        params.view = PrivacyGuideView(context)
        params.dismissible = false
        params.confirmText = "同意"
        params.cancelText = "不同意"
        params.onConfirm = { AppInitAction.KIND_0.invoke() }
        params.onCancel = { (context as? Activity)?.finish() }
    }
}
