/*
 * Keeps a list's read state current. It clears the state when the view is detached from the
 * window. It calls checkReadState when the view is attached, when the window gains focus or when
 * setVisible(true) is called. Scroll, layout-change and child-attach listeners are also registered
 * during construction. Focus and visibility each keep their last value in a nullable field and a
 * set of callbacks that updateWindowFocus or setVisible notify. The second init block registers
 * the callbacks that run checkReadState.
 */
package io.belvinor.android.widget.markread

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.markread.scroll.ChildAttachListener
import app.markread.scroll.ScrollListenerRemover
import app.markread.scroll.LinearScrollListener
import app.markread.scroll.ReadEventConsumer
import app.markread.scroll.ReadEventFilter
import app.markread.scroll.ReadListenerRemover
import app.base.ui.markread.handler.checkReadState
import app.base.ui.markread.handler.clearReadState
import app.guide.listener.AttachCallbacks
import app.view.observable.layoutChangeEvents

open class MarkReadRecyclerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?
) : RecyclerView(context, attrs, 0) {

  init {
    addOnAttachStateChangeListener(
      AttachCallbacks(
        enterAction = { checkReadState() },
        exitAction = { clearReadState() }
      )
    )

    addOnScrollListener(LinearScrollListener(this))
    layoutChangeEvents()
      .filter(ReadEventFilter)
      .doOnNext(ReadEventConsumer(this))
      .subscribe()

    addOnChildAttachStateChangeListener(ChildAttachListener(this))
  }

  // tracks the window focus state and notifies its listeners
  internal val windowFocusListeners = mutableSetOf<(Boolean) -> Unit>()

  /**
   * Last value pushed through updateWindowFocus; null until the first push, so the replay in the
   * init block below is skipped while no state is known.
   */
  private var windowFocused: Boolean? = null

  fun updateWindowFocus(winFocused: Boolean) {
    windowFocused = winFocused
    // Iterates over a copy so a callback that adds or removes listeners does not throw
    // ConcurrentModificationException in the middle of the loop.
    windowFocusListeners.toList().forEach { cb ->
      cb(winFocused)
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Pushes the current focus on attach, so listeners start from the real state rather than
    // waiting for the next focus change.
    updateWindowFocus(hasWindowFocus())
  }

  override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
    super.onWindowFocusChanged(hasWindowFocus)
    updateWindowFocus(hasWindowFocus)
  }

  // visibility state set from outside, notifies its listeners
  internal val visibilityListeners: MutableSet<(Boolean) -> Unit> = mutableSetOf()

  private var visible: Boolean? = null

  fun setVisible(visible: Boolean) {
    this.visible = visible
    visibilityListeners.toList().forEach { cb ->
      cb(visible)
    }
  }

  /**
   * Has to stay below both listener-set declarations: Kotlin runs property initializers and init
   * blocks in textual order, so the sets exist by the time this block runs.
   */
  init {
    // a listener gets the current state at once if there is one; the removers are not kept
    val focusListener: (Boolean) -> Unit = { focused -> if (focused) checkReadState() }
    windowFocused?.let { focusListener(it) }
    windowFocusListeners.add(focusListener)
    ScrollListenerRemover(this, focusListener)

    val visibilityListener: (Boolean) -> Unit = { shown -> if (shown) checkReadState() }
    visible?.let { visibilityListener(it) }
    visibilityListeners.add(visibilityListener)
    ReadListenerRemover(this, visibilityListener)
  }
}
