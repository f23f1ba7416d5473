package app.ui.anim

import android.animation.ValueAnimator
import io.belvinor.match.view.DigitalView

class DigitalViewAnimatorListener(
        private val view: DigitalView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(value: ValueAnimator) {
        // The animator must produce Int values; other values throw ClassCastException.
        view.offset = value.animatedValue as Int
        view.invalidate()
    }
}
