/*
 * Handles a tap on an inbox card. It finds the card at the tapped adapter position. When the
 * session is out of lives, it only shows a toast. Otherwise it tracks the click. An unactivated
 * card opens an activation dialog with the profile id, card id and origin type. An activated card
 * opens a hub activity that hosts InboxFragment, with the card in its extras.
 */
package app.match.card.item

import android.content.Intent
import android.view.View
import android.widget.Toast
import app.commercial.recharge.VipFeatureType
import app.guide.bubble.AppUtils
import app.match.track.MatchCardBlock2
import app.user.UserSession
import io.belvinor.android.core.data.DialogTrack
import io.belvinor.match.base.FragHubActivity
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class CardClickListener(private val owner: FragmentHolder) : OnItemClickListener {
  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    val fragment: BoyReceiveFragment

    // A position outside the adapter's data is ignored, for example after a refresh shrinks the
    // list.
    val matchCard = owner.fragment.cardAdapter.data.getOrNull(position) ?: return

    fragment = owner.fragment
    if (UserSession.holder.getInstance().isOutOfLives()) {
      ToastUtils.showShort("生命值已耗尽，暂时无法使用啦")
    } else {
      AppUtils.trackEvent(fragment,
          if (matchCard.activated) "activated_card_click" else "unactivated_card_click",
          MatchCardBlock2(matchCard))
      if (!matchCard.activated) {
        val origintype = AppUtils.originType(VipFeatureType.ActivateMaleInboxCard)
        val cards = matchCard.id
        val userProfileId = matchCard.userProfile?.id.orEmpty()
        fragment.showDialog(DialogTrack(userProfileId, cards, origintype))
      } else {
        val context = fragment.getContext2()
        val cardExtras = AppUtils.bundleOf("match_card" to matchCard)
        val intent = Intent(context, FragHubActivity::class.java)
        val hubExtras = AppUtils.bundleOf("fragment_hub" to InboxFragment::class.java)
        // Both keys go into one bundle, so InboxFragment can read the card back under
        // "match_card".
        hubExtras.putAll(cardExtras)
        intent.putExtras(hubExtras)
        context.startActivity(intent)
      }
    }
  }
}
