/*
 * Handles the view-all click on the card list. It tracks a summary of activated and unactivated
 * cards. It then opens an activation dialog with the joined card ids, the origin type and a
 * balance label. The label depends on whether the wallet balance covers the fragment's total
 * price.
 */
package app.match.card.item

import android.view.View
import android.widget.Toast
import app.commercial.recharge.VipFeatureType
import app.guide.bubble.AppUtils
import app.match.track.MatchMapsRequest
import app.pref.AppPrefs
import app.state.AppCache
import app.user.UserSession
import io.belvinor.android.core.data.DialogTrack
import io.belvinor.android.core.data.WalletResponse
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils

class ViewAllClickHandler(private val owner: FragmentHolder) : (View) -> Unit {
  override fun invoke(view: View) {
    val fragment = owner.fragment

    // Users out of lives only get the short toast; nothing is tracked and no dialog opens.
    if (UserSession.holder.getInstance().isOutOfLives()) {
      ToastUtils.showShort("生命值已耗尽，暂时无法使用啦")
    } else {
      val cardList = fragment.cardAdapter.data
      val idsActivated = cardList.filter { it.activated }.map { it.id }
      val idsUnactivated = cardList.filter { !it.activated }.map { it.id }
      // Ids are joined with the default ", " separator, so cards a and b give "a, b", and an empty
      // group gives an empty string.
      val cards = mapOf(
          "activated" to idsActivated.joinToString(),
          "unactivated" to idsUnactivated.joinToString()
      )
      val data = mapOf(
          "all" to cardList.size.toString(),
          "activated" to idsActivated.size.toString(),
          "unactivated" to idsUnactivated.size.toString()
      )
      AppUtils.trackEvent(fragment, "unactivated_card_all_click", MatchMapsRequest(cards = cards,
          data = data))

      val origintype = AppUtils.originType(VipFeatureType.ActivateMaleInboxCard)
      // Falls back to the wallet stored as JSON when none is cached
      val wallet = AppCache.wallet
          ?: GsonUtils.fromJson(AppPrefs.walletJson.get(), WalletResponse::class.java)
      // A missing wallet or balance counts as 0. For example, a balance of 30 against a total of
      // 50 gives "without_balance", and 50 against 50 gives "with_voucher".
      val balanceType =
          "with_voucher".takeIf { wallet?.balance ?: 0 >= fragment.totalPrice }
              ?: "without_balance"
      fragment.showDialog(DialogTrack(origintype = origintype, cards = cards,
          balanceType = balanceType))
    }
  }
}
