/*
 * Opens the super like purchase dialog from the fragment held by the WalletResponseHandler. The
 * dialog gets three ShowDialogOrFinishAction callbacks, indexed 0 to 2, each holding this action.
 * Closing the dialog re-enables the card buttons through CardDismissListener. The showGoodsDialog
 * holder is only stored here; WalletResponseHandler fills it after this object is built.
 */
package app.match.featured

import app.commercial.recharge.VipFeatureType
import app.guide.bubble.showVipPurchaseDialog
import io.belvinor.android.core.data.DialogTrack
import kotlin.jvm.internal.Ref
import unnamed.ShowDialogOrFinishAction

class ShowSuperLikeDialogAction(val handler: WalletResponseHandler,
                                val dialogTrack: DialogTrack,
                                val showGoodsDialog: Ref.ObjectRef<() -> Unit>) : () -> Unit {

  override fun invoke() {
    val owner = handler.fragment
    owner.requireContext().showVipPurchaseDialog(VipFeatureType.SuperLike, dialogTrack, true,
        ShowDialogOrFinishAction(0, this),
        ShowDialogOrFinishAction(1, this),
        ShowDialogOrFinishAction(2, this))
        .setOnDismissListener(CardDismissListener(this))
  }
}
