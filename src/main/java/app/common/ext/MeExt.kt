package app.common.ext

import android.view.View
import androidx.core.view.updatePadding
import app.guide.bubble.roamLocationText
import io.belvinor.android.core.data.User

fun formatRoamLocation(user: User) = user.roamLocationText()

/** Whether the server sent a survival state for this user. */
fun User.hasSurvivalInfo(): Boolean = survivalStatus.isNotEmpty()

val isDebugBuild: Boolean
    get() = app.guide.bubble.isDebugBuild()

/** A paid (BASIC) member. */
fun User.isVipUser(): Boolean = membership.equals("BASIC", ignoreCase = true)

/** Moves the view's content down by [topInset] px, e.g. below the status bar. */
fun setTopInset(view: View, topInset: Int) = view.updatePadding(top = topInset)
