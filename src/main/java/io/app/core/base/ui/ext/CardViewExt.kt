package io.app.core.base.ui.ext

import android.content.Context
import app.guide.bubble.AppUtils

/** Reports the profile of [userId] seen on [source]; [postEvent] runs once it is reported. */
fun Context.openProfile(source: String, userId: String, postEvent: () -> Unit) =
    AppUtils.reportUser(this, source, userId, postEvent)
