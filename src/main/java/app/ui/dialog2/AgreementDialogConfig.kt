package app.ui.dialog2

import android.content.Context
import app.account.AppFlags
import app.ui.DialogParams
import io.belvinor.android.core.data.Agreement
import io.belvinor.match.privacy.PrivacyGuideView

/**
 * An updated agreement: its title and its summary page. Agreeing flags the agreement to be sent
 * (the recommend pages send "agree" once when AppFlags.enabled is set) and runs [onConfirm].
 */
class AgreementDialogConfig(
    private val context: Context,
    private val agreement: Agreement,
    private val onConfirm: (() -> Unit)?
) : (DialogParams) -> Unit {
    override fun invoke(params: DialogParams) {
        params.title = agreement.title
        params.view = PrivacyGuideView(context, contentUrl = agreement.abstractUrl.orEmpty())
        params.confirmText = "同意"
        params.cancelText = ""
        params.onConfirm = {
            AppFlags.enabled = true
            onConfirm?.invoke()
        }
    }
}
