/*
 * Shows a match card: it inflates an overlay layout into itself, fills it from a MatchCard through
 * bindCard or its aliases, and keeps its inner content view scrolled in step with itself. Each
 * bind sets all three visibilities afresh, so a reused card keeps none of them from the card it
 * showed before.
 */
package io.belvinor.match.match.card

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import app.ui.common.ShapeDrawables
import app.ui.anim.CubicEaseInOutInterpolator
import app.ui.binding.CardOverlayBinding
import app.match.card.ui.AnimatorEndAction
import io.belvinor.android.core.data.match.MatchCard
import io.belvinor.match.R

class NewMatchCardView(context: Context, attrs: AttributeSet?) : CardView(context, attrs, 0) {

    private val binding: CardOverlayBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.match_card_overlay, this)
        binding = CardOverlayBinding.bind(this).also {
            // The content view gets the card's own scroll bar; the binding is made once here and
            // reused by every later bind.
            it.contentView.scrollBar = it.scrollBar
            it.overlayView.background = ShapeDrawables.createBackground(
                R.color.ex_white,
                28f,
                4f,
                R.color.transparent
            )
        }
    }

    fun playFadeAnimation(onFinishCallback: () -> Unit) {
        val content = binding.contentView
        // Fades the view in and back out once
        ObjectAnimator.ofFloat(content.binding.flashView, View.ALPHA, 0f, 1f, 0f).apply {
            duration = 1000L
            interpolator = CubicEaseInOutInterpolator()
            addListener(AnimatorEndAction(onFinishCallback))
            start()
        }
    }

    fun bindCard(card: MatchCard, isScrollEnable: Boolean = false, isSmooth: Boolean = false) {
        binding.contentView.bindCard(card, isScrollEnable)
        binding.scrollBar.isVisible = true
        binding.overlayView.isVisible = card.superlike
        // Both flags are needed: with the default isSmooth = false, a card whose needAnim() is
        // true still hides the animation view.
        binding.animationView.isVisible = card.needAnim() && isSmooth
    }

    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(x, y)
        // Forwards the same offsets so the content scrolls with the card; scrollTo(0, 120) moves
        // both by 120 px.
        binding.contentView.scrollTo(x, y)
    }

    /** [bindCard] under the names the deck's binder uses: [show] scrolls, [registerPresenter] animates. */
    fun bind(card: MatchCard, show: Boolean = false, registerPresenter: Boolean = false) =
        bindCard(card, show, registerPresenter)

    /** [bindCard] for a single-card screen. */
    fun setupCard(card: MatchCard, isScrollEnable: Boolean) = bindCard(card, isScrollEnable)
}
