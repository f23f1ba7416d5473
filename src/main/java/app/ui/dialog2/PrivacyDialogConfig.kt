package app.ui.dialog2

import android.content.Context
import app.ui.DialogParams
import io.belvinor.match.privacy.PrivacyGuideView
import unnamed.AppInitAction

/**
 * The privacy agreement dialog: the agreement text, "同意" and "不同意". Agreeing runs the app's start
 * (AppInitAction: flags, privacy pref, AppInitializer); declining only closes it, so it is shown again.
 */
class PrivacyDialogConfig(private val context: Context) : (DialogParams) -> Unit {
    override fun invoke(params: DialogParams) {
        params.view = PrivacyGuideView(context)
        params.confirmText = "同意"
        params.cancelText = "不同意"
        params.onConfirm = { AppInitAction.KIND_0.invoke() }
    }
}
