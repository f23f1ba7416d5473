/*
 * Handles a fetched agreement by showing an agreement dialog that receives the callback, or by
 * running the callback at once when there is nothing to confirm.
 */
package app.match.recommend

import app.guide.bubble.AppUtils
import app.ui.dialog2.AgreementDialogConfig
import io.reactivex.functions.Consumer
import io.belvinor.android.core.data.Agreement

class AgreementCheckConsumer<T>(
    private val fragment: GirlRecommendFragment,
    private val callback: () -> Unit
) : Consumer<Agreement> {
    override fun accept(agreement: Agreement) {
        // A null or empty app id means no agreement dialog.
        if (!agreement.appId.isNullOrEmpty()) {
            AppUtils.showDialog(
                fragment.context2,
                AgreementDialogConfig(fragment.context2, agreement, callback)
            )
        } else {
            callback()
        }
    }
}
