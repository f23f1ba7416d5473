package io.app.core.base.ui.ext

import android.content.Context
import android.view.View
import app.guide.bubble.AppUtils
import app.guide.bubble.findViewOrNull
import io.belvinor.android.core.data.User

/** This view as [T] when [matchFilter] holds, and shown; else hidden and null. */
fun <T : View> View.findChild(matchFilter: () -> Boolean): T? = findViewOrNull(matchFilter)

/** The place the user is shown at: the roaming place when set, else the real one. */
fun User.getLocationText(context: Context): String = AppUtils.getDisplayLocation(this, context)

/** Reports the profile of [userId] seen on [source]; [postEvent] runs once it is reported. */
fun Context.openProfile(source: String, userId: String, postEvent: () -> Unit) =
    AppUtils.reportUser(this, source, userId, postEvent)
