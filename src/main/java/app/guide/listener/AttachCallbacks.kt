/*
 * Forwards a view's window attach and detach events to two optional actions; a null action ignores
 * that event.
 */
package app.guide.listener

import android.view.View

class AttachCallbacks(
  private val enterAction: ((View) -> Unit)?,
  private val exitAction: ((View) -> Unit)?
) : View.OnAttachStateChangeListener {
  override fun onViewAttachedToWindow(v: View) {
    enterAction?.invoke(v)
  }

  override fun onViewDetachedFromWindow(v: View) {
    exitAction?.invoke(v)
  }
}
