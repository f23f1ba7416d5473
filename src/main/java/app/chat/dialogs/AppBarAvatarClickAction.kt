/*
 * Builds a click handler that passes every click on to the app bar's avatar ImageView by
 * performing a click on it.
 */
package app.chat.dialogs

import android.view.View
import android.widget.ImageView
import io.belvinor.match.R
import io.belvinor.match.chat.widget.ChatAppBar

fun AppBarAvatarClickAction(bar: ChatAppBar): (View) -> Unit {
    return {
        bar.findViewById<ImageView>(R.id.ivAvatar).performClick()
    }
}
