/*
 * Stage of the card animation chain that runs when the slide-in ends. It drops the loading view in
 * from above over 300 ms. LoadingPlayListener then starts the loading playback once that drop has
 * finished.
 */
package app.draw.prize

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import app.ui.binding.DrawPrizeCardBinding
import io.belvinor.match.draw.DrawPrizeCardView

class SlideInListener(private val cardView: DrawPrizeCardView, private val binding: DrawPrizeCardBinding) :
    Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // The start offset is minus half the card height, read when the slide-in ends. For
        // example, a 600 px card starts the view 300 px up and moves it to its laid-out position.
        val animator = ObjectAnimator.ofFloat(
            binding.loadingView, View.TRANSLATION_Y,
            -cardView.height  / 2f, 0f
        )
        animator.duration = 300
        animator.addListener(LoadingPlayListener(binding))
        animator.start()
        // Visibility is set in the same call as start(), so the view is shown before the drop's
        // first frame.
        binding.loadingView.visibility = View.VISIBLE

    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {

    }
}
