/*
 * Handles a super-like tap once the wallet is known. A remaining voucher is used through the
 * fragment; without one, either the goods dialog or the subscription-offering dialog is shown. The
 * click is tracked for the current card in every case.
 */
package app.match.recommend

import app.commercial.recharge.VipFeatureType
import app.guide.bubble.AppUtils
import app.match.track.trackClickSuperlike
import app.pref.AppPrefs
import app.user.UserSession
import io.belvinor.android.core.data.DialogTrack
import io.belvinor.android.core.data.WalletResponse
import io.belvinor.android.core.data.match.MatchCard
import kotlin.jvm.internal.Ref

class SuperLikeClickHandler(val fragment: BaseMatchFragment) : Function1<WalletResponse, Unit> {
    override fun invoke(w: WalletResponse) {
        val currentPosition = fragment.currentPosition
        val item = fragment.cardAdapter.getItem(currentPosition) as MatchCard
        val dialogTrack = DialogTrack(
            otherUserId = item.userProfile?.id.orEmpty(),
            matchCardId = item.id,
            payScene = AppUtils.vipFeatureName(VipFeatureType.SuperLike),
            targetMatchCardId = item.pairId
        )
        // The goods-dialog action sits in a Ref so that SuperLikeDialogAction, built next, can
        // call whatever the Ref holds; it starts as a no-op and is replaced right after.
        val showGoodsDialog: Ref.ObjectRef<Function0<Unit>> = Ref.ObjectRef<Function0<Unit>>().apply {
            element = EmptyAction2
        }
        val showGoodsDialog2 = SuperLikeDialogAction(this, dialogTrack, showGoodsDialog).apply {
            showGoodsDialog.element = ShowSuperLikeDialog(this@SuperLikeClickHandler, dialogTrack, this)
        }
        // Example: with 2 vouchers only handleVoucher runs; with 0, a basic member or a false
        // subscriptionDialogShowWithSuperlike gets the goods dialog, and everyone else gets the
        // subscription dialog.
        if (w.superlikeVouchers > 0) {
            fragment.handleVoucher()
        } else if (UserSession.holder.isBasicMember()
            || !AppPrefs.subscriptionDialogShowWithSuperlike.get()
        ) {
            showGoodsDialog.element.invoke()
        } else {
            showGoodsDialog2.invoke()
        }
        fragment.trackClickSuperlike(
            item.userProfile?.id.orEmpty(),
            item.id,
            item.pairId,
            null
        )
    }
}
