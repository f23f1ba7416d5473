/*
 * Hides the Lottie view with GONE when invoked, freeing its layout space.
 */
package app.encore

import android.view.View
import com.airbnb.lottie.LottieAnimationView

class HideLottieAction(private val lottie: LottieAnimationView) : () -> Unit {
    override fun invoke() {
        lottie.visibility = View.GONE
    }
}
