package app.draw.prize

import android.animation.Animator
import app.guide.bubble.hideView
import app.ui.binding.DrawPrizeCardBinding

/**
 * Runs at the end of the slide-in, so loadingView hides only after it has settled.
 */
class LoadingHideListener(private val binding: DrawPrizeCardBinding) :
    Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        binding.loadingView.hideView()

    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
