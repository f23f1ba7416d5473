package app.chat.ui

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import android.widget.TextView
import androidx.core.view.isVisible
import app.guide.bubble.AppUtils
import app.guide.bubble.bindClickAndDoubleClick
import app.guide.bubble.orFalse
import app.ui.sheet.PopupMenuHelper
import io.belvinor.android.core.data.chat.ChatMessage

// The message rows' view helpers.

/** Shows this view when [predicate] holds and returns it, else hides it and returns null. */
fun <T : View> T.visibleIf(predicate: () -> Boolean): T? {
    isVisible = predicate()
    return takeIf { it.isVisible }
}

/** A tap runs [onClick] (the resend mark of a failed message). */
fun ImageView.bindClick(onClick: () -> Unit) {
    setOnClickListener { onClick() }
}

fun ImageView.bindMessageAction(message: ChatMessage, matchId: String, restarted: Boolean) =
    bindClickAndDoubleClick(message, matchId, restarted)

/** Whether the status is "restarted". */
fun String?.wrapStatus(): Boolean = orFalse()

/** The system message's button text is bold. */
fun TextView.setTextStyle() {
    typeface = Typeface.DEFAULT_BOLD
}

/** Opens a link of the app (a page or action route) or a web page. */
fun Context.openLink(url: String) {
    AppUtils.findActivity(this)?.let { AppUtils.openLink(it, url) }
}

fun View.createPopupMenu(): PopupMenu = PopupMenuHelper.createPopupMenu(this)

fun Context.showPopupMenu(menu: PopupMenu) = PopupMenuHelper.showPopupMenu(this, menu)

/** The sticker page being bound, as the grid's click handlers reach its panel and stickers. */
typealias ItemHolder = StickerGridBinder

val StickerGridBinder.delegate: ChatPanelDelegate get() = owner
