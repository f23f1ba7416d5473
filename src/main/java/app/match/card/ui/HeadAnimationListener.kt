/*
 * Listens to the card head animation; only its end acts, counting up the session counter in
 * AppPrefs and dropping headView.cardAnimation, while start and repeat are ignored.
 */
package app.match.card.ui

import android.view.animation.Animation
import app.pref.AppPrefs
import io.belvinor.match.match.card.CardHeadView

internal class HeadAnimationListener(private val headView: CardHeadView) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        AppPrefs.sessionCounter++
        headView.cardAnimation = null
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
