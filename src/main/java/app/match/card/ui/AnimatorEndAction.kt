/*
 * Adapts a lambda to Animator.AnimatorListener, running it on animation end; Android also calls
 * onAnimationEnd after a cancel, so the action runs then too.
 */
package app.match.card.ui

import android.animation.Animator

/**
 * 属性动画结束执行指定行为
 */
class AnimatorEndAction(val action: () -> Unit) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        action()
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }

}
