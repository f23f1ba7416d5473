/*
 * Animator listener that fades the result container out and hides the loading view when the
 * animation it is attached to ends.
 */
package app.draw.prize

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import app.ui.binding.DrawPrizeCardBinding

class FadeOutListener(private val binding: DrawPrizeCardBinding) :
    Animator.AnimatorListener {
    /**
     * Only onAnimationEnd does work, and the other three callbacks are empty.
     */
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // Alpha goes from 1 to 0 over 400 ms, while the loading view below is hidden at once
        // rather than after the fade.
        val animator = ObjectAnimator.ofFloat(binding.resultContainer, "alpha", 1f, 0f)
        animator.duration = 400
        animator.start()
        binding.loadingView.visibility = View.GONE

    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {
    }
}
