/*
 * Handles a tap on the like icon of a featured card row and picks one of three outcomes from the
 * session state. When isBasicMember() is true, it sends a like request with superlike set to
 * false. Each response goes to LikeResponseConsumer, which reads card, binding and likeDisableIcon
 * back from this listener. When isBasicMember() is false, it opens the VIP guide for the featured
 * feature instead, and InvokeCallbackAction reports back to the adapter.
 */
package app.match.featured

import android.annotation.SuppressLint
import android.view.View
import app.user.UserSession
import app.commercial.recharge.VipFeatureType
import app.guide.bubble.bindToContext
import app.guide.bubble.showVipGuide
import app.guide.bubble.trackName
import app.net.NetworkHub
import app.ui.binding.ListItemMatchFeaturedBinding
import io.belvinor.android.core.data.DialogTrack
import io.belvinor.android.core.data.MatchLikeResponse
import io.belvinor.android.core.data.match.MatchCard
import com.blankj.utilcode.util.ToastUtils

class LikeClickListener(val card: MatchCard,
                        val likeDisableIcon: Int,
                        val binder: MatchCardBinder,
                        val binding: ListItemMatchFeaturedBinding) : (View) -> Unit {

  @SuppressLint("CheckResult")
  override fun invoke(view: View) {
    when {
      // A user out of lives only gets the message, and no like request is sent.
      UserSession.holder.instance.isOutOfLives() -> ToastUtils.showShort("生命值已耗尽，暂时无法使用啦")
      else -> when {
        // The request is tied to the like icon's context through bindToContext. The result of
        // subscribe is not kept, which is why CheckResult is suppressed.
        UserSession.holder.instance.isBasicMember() -> NetworkHub.client.request("/1.0/match/like", MatchLikeResponse::class.java)
            .addParam("cardId", card.id)
            .addParam("superlike", false)
            .addParam("superlikeReason", null)
            .asObservable()
            .bindToContext(binding.ivLike.context)
            .doOnNext(LikeResponseConsumer(this))
            .subscribe()
        else -> binding.ivLike.context.showVipGuide(
            VipFeatureType.MatchFeatured,
            DialogTrack(card.userProfile?.id.orEmpty(), card.id, VipFeatureType.MatchFeatured.trackName()),
            false,
            InvokeCallbackAction(this))
      }
    }
  }
}
