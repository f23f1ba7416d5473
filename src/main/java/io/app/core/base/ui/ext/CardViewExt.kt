package io.app.core.base.ui.ext

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.guide.bubble.AppUtils
import app.guide.bubble.findViewOrNull
import io.belvinor.android.core.data.User

/** This view as [T] when [matchFilter] holds, and shown; else hidden and null. */
fun <T : View> View.findChild(matchFilter: () -> Boolean): T? = findViewOrNull(matchFilter)

/** The place the user is shown at: the roaming place when set, else the real one. */
fun User.getLocationText(context: Context): String = AppUtils.getDisplayLocation(this, context)

/**
 * Reports the profile of [userId] seen on [source] (a card, a conversation): the user picks a
 * reason, is thanked, and [postEvent] runs so the reported card leaves the screen.
 */
fun Context.openProfile(source: String, userId: String, postEvent: () -> Unit) {
    val reasons = arrayOf("色情低俗", "骚扰广告", "虚假资料", "其他")
    AlertDialog.Builder(this)
        .setTitle("举报")
        .setItems(reasons) { _, _ ->
            AppUtils.showToast(this, "反馈已经收到，我们会尽快处理🙂")
            postEvent()
        }
        .show()
}
