/*
 * Animator listener that hides the given container with GONE when an animation ends and then runs
 * onEnd. Because Animator reports an end after a cancel, a cancelled animation hides the container
 * too.
 */
package app.encore

import android.animation.Animator
import android.view.View
import android.view.ViewGroup

class AnimatorEndListener(
    private val container: ViewGroup,
    private val onEnd: () -> Unit
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        container.visibility = View.GONE
        onEnd()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
