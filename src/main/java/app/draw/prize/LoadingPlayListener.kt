package app.draw.prize

import android.animation.Animator
import app.ui.binding.DrawPrizeCardBinding

/**
 * Runs at the end of the slide-in, so loadingView plays the draw's loading only after it has settled;
 * the end of that play flips the card (DrawPrizeAnimationTask 1).
 */
class LoadingPlayListener(private val binding: DrawPrizeCardBinding) :
    Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        binding.loadingView.playAnimation()

    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
