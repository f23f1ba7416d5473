/*
 * Shrinks a view on press and brings it back to full size on release, animating scaleX and scaleY
 * together over 200 ms with an accelerate-decelerate curve. With the default 0.8, a 100 px wide
 * view shrinks to 80 px on screen.
 */
package ui.press

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

class ScalePressEffect(val scale: Float = 0.8F) : PressListener {
    override fun onPress(view: View) {
        val scaleHolderX = PropertyValuesHolder.ofFloat("scaleX", 1f, scale)
        val scaleHolderY = PropertyValuesHolder.ofFloat("scaleY", 1f, scale)
        ObjectAnimator.ofPropertyValuesHolder(view, scaleHolderX, scaleHolderY).apply {
            duration = 200L
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }

    override fun onRelease(view: View) {
        // Each animation starts from a fixed value, so a release during the press animation jumps
        // to scale before growing back.
        val scaleHolderX = PropertyValuesHolder.ofFloat("scaleX", scale, 1f)
        val scaleHolderY = PropertyValuesHolder.ofFloat("scaleY", scale, 1f)
        ObjectAnimator.ofPropertyValuesHolder(view, scaleHolderX, scaleHolderY).apply {
            duration = 200L
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }
}
