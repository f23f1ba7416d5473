package io.app.core.base.ui.ext

import android.content.Context
import android.view.View
import app.guide.bubble.AppUtils
import app.guide.bubble.findViewOrNull
import io.belvinor.android.core.data.User

/** This view as [T] when [matchFilter] holds, else null. */
fun <T : View> View.findChild(matchFilter: () -> Boolean): T? = findViewOrNull(matchFilter)

fun User.getLocationText(context: Context): String = AppUtils.getDisplayLocation(this, context)
