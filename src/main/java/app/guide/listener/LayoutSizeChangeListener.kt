/*
 * Runs an action on a layout change only when the view's width or height changed.
 */
package app.guide.listener

import android.view.View

class LayoutSizeChangeListener(private val action: () -> Unit) : View.OnLayoutChangeListener {
  override fun onLayoutChange(
    v: View,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    oldLeft: Int,
    oldTop: Int,
    oldRight: Int,
    oldBottom: Int
  ) {
    // Moves are ignored: left 0→10 and right 100→110 keep width 100, so the action is skipped.
    if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
      action()
    }
  }
}
