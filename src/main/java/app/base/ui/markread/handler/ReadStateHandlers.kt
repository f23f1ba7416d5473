package app.base.ui.markread.handler

import androidx.recyclerview.widget.RecyclerView
import app.guide.bubble.AppUtils

/**
 * Hands the list's current window focus and on-screen state to its read tracker; becoming
 * visible makes the tracker search the children again.
 */
fun RecyclerView.checkReadState() {
  AppUtils.getMarkReadTracker(this).update(windowVisible = hasWindowFocus(), parentVisible = isShown)
}

/** The list left the window: its tracker and children count as hidden. */
fun RecyclerView.clearReadState() {
  AppUtils.getMarkReadTracker(this).update(windowVisible = false, parentVisible = false)
}
