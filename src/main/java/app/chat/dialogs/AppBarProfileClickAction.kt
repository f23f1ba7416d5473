/*
 * Builds a click handler that calls openUserProfileActivity with the user and match id, using the
 * app bar's Context as the receiver.
 */
package app.chat.dialogs

import app.guide.bubble.openUserProfileActivity
import io.belvinor.android.core.data.User
import io.belvinor.match.chat.widget.ChatAppBar
import android.view.View

fun AppBarProfileClickAction(
    bar: ChatAppBar,
    user: User,
    matchId: String
): (View) -> Unit {
    return {
        with(bar.context) {
            openUserProfileActivity(user, matchId)
        }
    }
}
