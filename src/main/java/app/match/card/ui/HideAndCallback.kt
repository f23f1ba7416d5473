/*
 * Hides the Lottie view with GONE, so it also leaves the layout, before calling onFinishCallback.
 */
package app.match.card.ui

import android.view.View
import com.airbnb.lottie.LottieAnimationView

internal class HideAndCallback(private val view: LottieAnimationView, val onFinishCallback: () -> Unit) : () -> Unit {
    override fun invoke() {
        view.visibility = View.GONE
        onFinishCallback()
    }
}
