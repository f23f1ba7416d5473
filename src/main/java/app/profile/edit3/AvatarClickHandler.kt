/*
 * Turns a click on any View into a call of the avatar view's onAvatarClickListener; the clicked
 * View itself is ignored.
 */
package app.profile.edit3

import android.view.View
import io.belvinor.match.me.items.EditItemAvatarView

class AvatarClickHandler(
    private val view: EditItemAvatarView
) : (View) -> Unit {

    override fun invoke(t: View) {
        view.onAvatarClickListener.invoke()
    }
}
