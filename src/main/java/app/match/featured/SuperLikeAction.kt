/*
 * Shows the super-like subscription offer through the wallet handler's fragment with the given
 * track. The subscription callback runs after a successful buy, a failed buy and any dismissal
 * alike.
 */
package app.match.featured

import app.guide.bubble.AppUtils
import app.commercial.recharge.VipFeatureType
import io.belvinor.android.core.data.DialogTrack

class SuperLikeAction(val handler: WalletResponseHandler, private val dialogTrack: DialogTrack, val subscriptionDialog: () -> Unit): () -> Unit {
    override fun invoke() {
        AppUtils.showSuperLikeSubscription(
            handler.fragment.requireHostContext(),
            VipFeatureType.SuperLike,
            true,
            track = dialogTrack,
            buySuccess =  {
                subscriptionDialog()
            },
            buyFailure = {subscriptionDialog()}
        ).setOnDismissListener { subscriptionDialog() }
    }
}
