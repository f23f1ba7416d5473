/*
 * Completes a super like in order: consume a SuperLike voucher, dismiss the dialog, post a liked
 * SUPER event, then finish the activity. All four arguments are ignored.
 */
package app.match.featured

import app.commercial.recharge.VipFeatureType
import app.event.LikeStatusEvent
import wallet.WalletManager
import org.greenrobot.eventbus.EventBus

class SuperLikeConfirmHandler(private val fragment: FeaturedProfileFragment) : (Boolean, String, Int, Int) -> Unit {

  override fun invoke(flag: Boolean, text: String, first: Int, second: Int) {
    WalletManager.consumeVoucher(VipFeatureType.SuperLike)
    fragment.dialog?.dismiss()
    EventBus.getDefault().post(LikeStatusEvent(fragment.matchCard?.id.orEmpty(), "liked", "SUPER"))
    fragment.finishActivity()
  }
}
