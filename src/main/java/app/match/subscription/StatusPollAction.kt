package app.match.subscription

import app.ui.DialogParams
import io.belvinor.match.commercial.subcription.SubscriptionSuccessDialogView

/** The dialog shown once the wallet confirms the membership: the success view, closed by its button. */
internal class StatusPollAction(private val host: SubscriptionPayCallback) : (DialogParams) -> Unit {
    override fun invoke(params: DialogParams) {
        params.view = SubscriptionSuccessDialogView(host.fragment.requireContext()).apply {
            onOkClickListener = { params.dialog?.dismiss() }
        }
        params.confirmText = ""
        params.cancelText = ""
        params.dismissible = true
    }
}
