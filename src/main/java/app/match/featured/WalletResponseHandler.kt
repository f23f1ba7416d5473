/*
 * Decides how a super like tap on the featured profile proceeds from the wallet response, then
 * records the click. It builds one DialogTrack for the card and links the subscription and goods
 * dialog actions to each other through a shared Ref.ObjectRef.
 */
package app.match.featured

import app.user.UserSession
import app.commercial.recharge.VipFeatureType
import app.guide.bubble.trackName
import app.match.track.trackClickSuperlike
import app.pref.AppPrefs
import io.belvinor.android.core.data.DialogTrack
import io.belvinor.android.core.data.WalletResponse
import kotlin.jvm.internal.Ref

class WalletResponseHandler(val fragment: FeaturedProfileFragment) : (WalletResponse) -> Unit {

  override fun invoke(walletResponse: WalletResponse) {
    val dialogTrack = VipFeatureType.SuperLike.trackName().run {
      DialogTrack(fragment.matchCard?.userProfile?.id.orEmpty(),
          fragment.matchCard?.id.orEmpty(),
          this, pairId = fragment.matchCard?.pairId.orEmpty())
    }

    // Shared holder: the subscription dialog action reads the goods dialog action assigned after it
    val showGoodsDialog = Ref.ObjectRef<() -> Unit>()
    // The holder starts as EmptyDialogAction so it already has a value while
    // ShowSuperLikeDialogAction is built. The line after that construction replaces it with
    // SuperLikeAction, which in turn holds the subscription action.
    showGoodsDialog.element = EmptyDialogAction
    val showSubscriptionDialog = ShowSuperLikeDialogAction(this, dialogTrack, showGoodsDialog)
    showGoodsDialog.element = SuperLikeAction(this, dialogTrack, showSubscriptionDialog)

    // Example: with zero vouchers, isBasicMember() false and the preference set to true,
    // showSubscriptionDialog runs. Any voucher count above zero opens the profile dialog whatever
    // the membership.
    when {
      walletResponse.superlikeVouchers > 0 -> fragment.showProfileDialog()
      !UserSession.holder.instance.isBasicMember() ->
        when {
          AppPrefs.subscriptionDialogShowWithSuperlike.get() -> showSubscriptionDialog()
          else -> showGoodsDialog.element()
        }
      else -> showGoodsDialog.element()
    }

    // Tracking runs after every branch, using empty strings when there is no card.
    fragment.matchCard.run {
      fragment.trackClickSuperlike(this?.userProfile?.id.orEmpty(), this?.id.orEmpty(), this?.pairId.orEmpty(), null)
    }
  }
}
