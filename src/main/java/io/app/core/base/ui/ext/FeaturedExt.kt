package io.app.core.base.ui.ext

import android.widget.TextView
import app.guide.bubble.AppUtils
import app.user.UserSession

/** The text size of a call-to-action button. */
fun TextView.applyTextSize() {
    textSize = 16f
}

/** The featured list stays empty (with the profile prompt) until the user has a cover photo. */
fun isStatusEmptyEnabled(): Boolean = !AppUtils.hasCoverPhoto()

/** Members need no "view all" button at the bottom. */
fun shouldHideBottom(): Boolean = UserSession.get().isBasicMember()
