/*
 * Animates a number change on the debug layout's tag group when a view is clicked: the group fades
 * in, counts from the start value to the end value, then fades out and is hidden.
 */
package app.debug

import android.view.View
import androidx.core.animation.addListener
import app.guide.bubble.AppUtils
import io.belvinor.match.databinding.LayoutDevBinding

internal class DigitalGroupClickAction(
  private val binding: LayoutDevBinding,
  private val beforeNum: Int,
  private val afterNum: Int,
) : Function1<View, Unit> {
  override fun invoke(view: View) {
    with(binding.tagGroup) {
      // The group uses four digits once the start value reaches 1000, so 999 gives 3 digits and
      // 1000 gives 4.
      figureCount = if (beforeNum >= 1000) 4 else 3
      post {
        setBeforeNum(beforeNum)
        AppUtils.createAnimator(this, 0.5f, 1f).apply {
          duration = 250
          addListener(
            onStart = {
              visibility = View.VISIBLE
            }
          )
          addListener(
            onEnd = {
              animateNumber(afterNum.coerceAtLeast(0)) {
                AppUtils.createAnimator(this@with, 1f, 0.5f).apply {
                  duration = 250
                  addListener(
                    onEnd = {
                      visibility = View.INVISIBLE
                    }
                  )
                }.start()
              }
            }
          )
        }.start()
      }
    }
  }
}
