/*
 * Forwards any click to the ItemInfoView's onClickListener, whatever View was clicked.
 */
package app.profile.edit3

import android.view.View
import io.belvinor.match.me.items.ItemInfoView

class ItemInfoClickHandler(
    private val view: ItemInfoView
) : (View) -> Unit {

    override fun invoke(t: View) {
        view.onClickListener.invoke()
    }
}
