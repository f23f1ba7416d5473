/*
 * Fade-in animator for the card list that, whenever an item animation finishes, rebinds the action
 * buttons and refreshes the card guide for the fragment's current position.
 */
package app.match.recommend

import androidx.recyclerview.widget.RecyclerView
import app.guide.bubble.AppUtils
import app.ui.binding.MatchCardBinding
import jp.wasabeef.recyclerview.animators.FadeInAnimator

class CardAnimatorListener(
    private val holder: CardViewInitializer,
    binding: MatchCardBinding
) : FadeInAnimator() {
    override fun onAnimationFinished(viewHolder: RecyclerView.ViewHolder) {
        AppUtils.bindActionButtons(holder.fragment.cardAdapter, holder.fragment.currentPosition, holder.fragment.actionHelper)
        AppUtils.refreshCardGuide(holder.fragment.cardAdapter, holder.fragment.currentPosition)
    }
}
