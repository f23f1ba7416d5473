/*
 * Handles an Agreement response: a missing or empty appId calls onConfirm at once, otherwise a
 * dialog holding onConfirm is shown.
 */
package app.match.recommend

import app.guide.bubble.showCustomDialog
import app.ui.dialog2.AgreementDialogConfig
import io.belvinor.android.core.data.Agreement
import io.reactivex.functions.Consumer

class AgreementUpdateConsumer<T>(private val activity: BoyRecommendFragment, private val onConfirm: (() -> Unit)?) : Consumer<Any> {
    override fun accept(response: Any) {
        val agreement = response as Agreement
        // A null appId makes the left side null, and null != false holds.
        if (agreement.appId?.isEmpty() != false) {
            onConfirm?.invoke()
        } else {
            activity.mContext2.showCustomDialog(AgreementDialogConfig(activity.mContext2, agreement, onConfirm))
        }
    }
}
