/*
 * Runs a one-shot animation that moves an image from its current screen position to the chat-day
 * view in the fragment's tools bar, shrinking it to 40% on the way. run() reads both screen
 * positions at the moment it executes. The horizontal part is linear and the vertical part
 * decelerates, which curves the path, and the image is set to GONE when the set ends.
 */
package app.chat.ui

import io.belvinor.match.chat.widget.chatDayView
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Point
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import app.guide.bubble.locationOnScreen
import app.guide.bubble.scaleAnimator

internal class ChatDayFlyAnimator(
  private val flyingView: ImageView,
  private val owner: ChatFragment
) : Runnable {

  override fun run() {
    val set = AnimatorSet()
    val flyingLocation = flyingView.locationOnScreen()
    // If chatDayView is null, the target is Point(), which is (0,0), so the image flies toward the
    // top-left corner of the screen.
    val endLocation = owner.binding.toolsView.chatDayView?.locationOnScreen() ?: Point()

    // The translation runs from 0 to target minus start. For example, an image at x=500 and a
    // target at x=100 give translationX from 0 to -400.
    val horizontal = ObjectAnimator.ofFloat(
      flyingView, "translationX", 0f, -(flyingLocation.x - endLocation.x).toFloat()
    ).apply {
      interpolator = LinearInterpolator()
    }
    val vertical = ObjectAnimator.ofFloat(
      flyingView, "translationY", 0f, -(flyingLocation.y - endLocation.y).toFloat()
    ).apply {
      interpolator = DecelerateInterpolator(2f)
    }

    // 移动路线如下，可以看到，水平分量是线性的，垂直分量是先快后慢的
    //
    // y
    // ^
    // |---*--
    // |  *   *
    // | *     *
    // |*       *
    // |-----------> x
    //
    set.apply {
      playTogether(scaleAnimator(flyingView, 1f, 0.4f), horizontal, vertical)
      // Setting the duration on the set applies 800 ms to all three child animators, including the
      // scale one.
      duration = 800
      addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
          flyingView.visibility = View.GONE
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
      })
    }.start()
  }
}
