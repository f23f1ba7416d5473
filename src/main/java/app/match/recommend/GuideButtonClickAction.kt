/*
 * Click adapter that runs the guide button view's current onClickListener and ignores which view
 * was clicked.
 */
package app.match.recommend

import android.view.View
import io.belvinor.match.match.MatchGuideButtonView

class GuideButtonClickAction(
    private val view: MatchGuideButtonView
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        view.onClickListener.invoke()
    }
}
