/*
 * Sets up the second card of a recommend pair. It installs a success callback bound to this
 * binder, takes its max count from the holder's count provider, and fills tvStart with span text
 * built by RecommendDialogConfig from that card.
 */
package app.match.recommend

import app.match.card.ui.RecommendDialogConfig
import app.push.util.applySpanText
import app.ui.binding.RecommendCardPairBinding
import io.belvinor.match.match.RecommendMoreViewHolder

class RecommendMoreBinder(
    val holder: RecommendMoreViewHolder
) : (RecommendCardPairBinding) -> Unit {
    override fun invoke(pairBinding: RecommendCardPairBinding) {
        pairBinding.secondCard.apply {
            onSuccessCallBack = SuccessCallback(this@RecommendMoreBinder)
            maxCount = holder.countProvider().toInt()
            binding.tvStart.applySpanText(RecommendDialogConfig(this))
        }
    }
}
