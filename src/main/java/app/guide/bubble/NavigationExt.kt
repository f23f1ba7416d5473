/*
 * Entry points for opening screens and pages from a Context, Intent, Fragment or push message.
 * Apart from the push intent, the scroll-to-top post and the status-bar switch, each function
 * hands its arguments unchanged to one AppUtils method, so several names share one behaviour and
 * no state is kept here. The push intent sets NEW_TASK so it can be started from a non-activity
 * context, and CLEAR_TOP so that, when HomeActivity already runs in the task, the activities above
 * it are closed.
 */
package app.guide.bubble

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.event.ScrollToTopEvent
import app.profile.status.StatusType
import app.statusbar.StatusBarUtils
import io.belvinor.android.core.data.User
import io.belvinor.android.core.data.base.Picture
import io.belvinor.android.core.data.chat.Conversation
import io.belvinor.android.push.notification.PushMessage
import io.belvinor.match.main.HomeActivity
import org.greenrobot.eventbus.EventBus

// Starting screens: intents' launch flags, web pages, profiles, photos and other app screens.

/** Home, which follows the message's link and tracks the click (HomeActivity.processNavigation). */
fun PushMessage.toLaunchIntent(context: Context): Intent = Intent(context, HomeActivity::class.java)
    .putExtra("url", link)
    .putExtra("task_id", taskId)
    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

/**
 * Same call as applyNewTaskFlag; both return whatever Intent AppUtils.addNewTaskIfNeed gives back.
 */
fun Intent.orangeTask(context: Context): Intent = AppUtils.addNewTaskIfNeed(this, context)

fun Intent.applyNewTaskFlag(context: Context): Intent = AppUtils.addNewTaskIfNeed(this, context)

/**
 * Goes through AppUtils.openScheme, unlike openWebPage and webview, which share
 * AppUtils.openWebPage.
 */
fun Context.openUrl(url: String) = AppUtils.openScheme(this, url)

fun Context.openWebPage(url: String) = AppUtils.openWebPage(this, url)

fun Context.webview(url: String) = AppUtils.openWebPage(this, url)

fun Context.openConversation(conversation: Conversation) = AppUtils.openConversation(this, conversation)

/**
 * Passes the user and its id; startPokeOrViewProfileTask below passes null for the user and only
 * the id.
 */
fun Context.openUserProfileActivity(user: User, matchId: String) = AppUtils.openUserProfile(this, user, user.id, matchId)

fun Context.startPokeOrViewProfileTask(userId: String, matchId: String) = AppUtils.openUserProfile(this, null, userId, matchId)

fun Context.startQuiz() = AppUtils.startQuiz(this)

fun Context.startSetupUserEventsTask(type: StatusType) = AppUtils.openStatusEditor(this, type)

fun Context.openWalletPage() = AppUtils.openWalletPage(this)

fun Context.openPhotoViewer(photos: List<Picture>, canEdit: Boolean, index: Int) = AppUtils.openPhotoViewer(this, photos, canEdit, index)

/**
 * Argument form of Context.openPhotoViewer, with the same parameters passed in the same order.
 */
fun showPhotoPreview(context: Context, photos: List<Picture>, canEdit: Boolean, index: Int) =
    AppUtils.openPhotoViewer(context, photos, canEdit, index)

fun Fragment.goBack() = AppUtils.navigateBack(this)

/** Asks the shown list to scroll back to its top. */
fun Context.scrollToTop() = EventBus.getDefault().post(ScrollToTopEvent())

/** Dark status-bar icons when [light] is set. */
fun updateStatusBar(context: Context, light: Boolean) {
    (AppUtils.findActivity(context) as? Activity)?.let { StatusBarUtils.setLightStatusBar(it, light) }
}

fun hasLocationPermission(context: Context): Boolean = AppUtils.hasLocationPermission(context)
