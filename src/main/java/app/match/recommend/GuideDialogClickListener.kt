/*
 * Forwards a click to the guide dialog view's own onClickListener and ignores the view that was
 * clicked.
 */
package app.match.recommend

import android.view.View
import io.belvinor.match.match.GirlGuideDialogView

// Guide dialog click listener
class GuideDialogClickListener(
    private val view: GirlGuideDialogView
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        this.view.onClickListener.invoke()
    }
}
