/*
 * Handles taps on featured match cards with a fixed priority: a toast when the user is out of
 * lives, otherwise the VIP dialog for a blurred card, otherwise the card's profile opened in a hub
 * activity.
 */
package app.match.featured

import android.content.Intent
import android.view.View
import app.user.UserSession
import app.guide.bubble.AppUtils
import app.commercial.recharge.VipFeatureType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.blankj.utilcode.util.ToastUtils
import io.belvinor.android.core.data.DialogTrack
import io.belvinor.match.base.FragHubActivity

class FeaturedCardClickListener(private val holder: FeaturedHost): OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The card is read from the host fragment's adapter, not from the callback's adapter, and
        // a position outside that list ends the click.
        val card = holder.fragment.adapter.items.getOrNull(position) ?: return
        val fragment = holder.fragment

        if (UserSession.current().isOutOfLives()) {
            ToastUtils.showShort("生命值已耗尽，暂时无法使用啦")
        } else if (card.fuzzy) {
            fragment.showVipDialog(
                DialogTrack(
                    fillId = card.userProfile?.id.orEmpty(),
                    matchCardId = card.id,
                    feature = AppUtils.featureName(VipFeatureType.MatchFeatured)
                )
            )
        } else {
            // opens the featured profile inside FragHubActivity
            val context = fragment.requireHostContext()
            val cardArgs = AppUtils.bundleOf("match_card" to card)
            val intent = Intent(context, FragHubActivity::class.java)
            val hubArgs = AppUtils.bundleOf("fragment_hub" to FeaturedProfileFragment::class.java)
            // Merging puts both keys into one bundle, so the hub gets the fragment class and the
            // card that FeaturedProfileFragment reads back under match_card.
            hubArgs.putAll(cardArgs)
            intent.putExtras(hubArgs)
            context.startActivity(intent)
        }
    }
}
