/*
 * Runnable that plays a number-drop sequence on a DigitalGroupView. It shows beforeNum and scales
 * the view up from 0.5 to 1 over 250 ms, making the blood icon and the number visible. It then
 * counts down to afterNum, scales back from 1 to 0.5, hides both views and calls onFinished. Each
 * step starts from the end of the previous one, so the order is fixed.
 */
package app.encore

import android.animation.Animator
import android.view.View
import app.guide.bubble.createScaleAnimator
import app.ui.binding.MatchCardBinding
import io.belvinor.match.view.DigitalGroupView

class BloodDropAnimation(
    private val groupView: DigitalGroupView,
    private val binding: MatchCardBinding,
    private val beforeNum: Int,
    private val afterNum: Int,
    private val onFinished: () -> Unit
) : Runnable {

    override fun run() {
        // Set before the view becomes visible so that the first frame already shows beforeNum.
        groupView.setBeforeNum(beforeNum)
        val scaleAnim = groupView.createScaleAnimator(0.5f, 1f).apply {
            duration = 250
            // The first listener only handles visibility at start; the second listener drives the
            // rest of the sequence when this animator ends.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.ivBloodDown.visibility = View.VISIBLE
                    groupView.visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // Clamped so that a drop below zero, e.g. afterNum -3, counts down to 0
                    // instead.
                    groupView.animateNumber(afterNum.coerceAtLeast(0)) {
                        // Built inside the lambda passed to animateNumber, so the shrink starts
                        // only when groupView invokes that lambda.
                        groupView.createScaleAnimator(1f, 0.5f).apply {
                            duration = 250
                            addListener(object : Animator.AnimatorListener {
                                override fun onAnimationEnd(animation: Animator) {
                                    binding.ivBloodDown.visibility = View.GONE
                                    // INVISIBLE keeps the number's space in the layout, while GONE
                                    // lets ivBloodDown collapse.
                                    groupView.visibility = View.INVISIBLE
                                    // onFinished is reached only through the end of the shrink
                                    // animator, which a cancel also triggers.
                                    onFinished()
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                }

                                override fun onAnimationRepeat(animation: Animator) {
                                }

                                override fun onAnimationStart(animation: Animator) {
                                }
                            })
                        }.start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
        }
        scaleAnim.start()
    }
}
