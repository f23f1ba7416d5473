package io.app.match.system.guide

import android.app.Activity
import app.guide.bubble.AppUtils
import app.pref.AppPrefs

/** "Allow": the system notification settings of the app. */
class OpenNotificationSettingsAction(private val activity: Activity) : () -> Unit {
    override fun invoke() = AppUtils.openNotificationSettings(activity)
}

/** Declining the notification guide keeps it from showing again. */
object NotificationGuideDismissAction : () -> Unit {
    override fun invoke() = AppPrefs.showNotificationGuide.set(false)
}
