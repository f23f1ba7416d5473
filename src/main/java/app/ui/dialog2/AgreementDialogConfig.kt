package app.ui.dialog2

import android.content.Context
import app.guide.bubble.AppUtils
import app.net.NetworkHub
import app.ui.DialogParams
import io.belvinor.android.core.data.Agreement

/**
 * The dialog of an updated user agreement: agreeing sends /1.0/agreements/agree for its app and
 * version, then [onConfirm] runs; the other button opens what changed.
 */
class AgreementDialogConfig(
    private val context: Context,
    private val agreement: Agreement,
    private val onConfirm: (() -> Unit)?
) : (DialogParams) -> Unit {
    override fun invoke(params: DialogParams) {
        params.title = agreement.title ?: "用户协议更新"
        params.message = "为了更好地保障你的权益，我们更新了用户协议，请阅读并同意后继续使用。"
        params.dismissible = false
        params.confirmText = "同意"
        params.cancelText = "查看协议"
        params.onConfirm = {
            NetworkHub.api.newRequest("/1.0/agreements/agree", Agreement::class.java)
                .addParam("appId", agreement.appId)
                .addParam("version", agreement.version)
                .asObservable()
                .subscribe({ onConfirm?.invoke() }, {})
        }
        params.onCancel = {
            agreement.changelogUrl?.takeIf { it.isNotEmpty() }?.let { AppUtils.openWebPage(context, it) }
        }
    }
}
