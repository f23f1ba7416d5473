package app.ui.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import io.belvinor.match.view.DigitalView

class DigitalViewAnimationEndListener(
        private val view: DigitalView
) : AnimatorListenerAdapter() {

    /**
     * Also runs after a cancel, so the view ends not animating either way.
     */
    override fun onAnimationEnd(animation: Animator) {
        view.animating = false
    }
}
