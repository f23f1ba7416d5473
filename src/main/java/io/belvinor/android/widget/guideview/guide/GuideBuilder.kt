package io.belvinor.android.widget.guideview.guide

/**
 * Options of a [Guide]: how a touch on the target is handled, the margins (dp) between the bubble and
 * its anchor, the dismiss callback and the enter/exit animations.
 */
open class GuideBuilder {
  /** A touch on the target dismisses the guide. */
  var isDismissOnTouch: Boolean = true

  /** A touch on the target is reported to [onBubbleClickListener]. */
  var isNoticeOnTouch: Boolean = false

  var onBubbleClickListener: OnBubbleClickListener? = null

  var marginX: Int = 0

  var marginY: Int = 0

  /** Called once per shown guide when it goes away; the argument tells whether the activity is finishing. */
  var onDismissCallback: (Boolean) -> Unit = {}

  var enterAnimRes: Int? = null

  var exitAnimRes: Int? = null

  fun interface OnBubbleClickListener {
    fun onClick()
  }
}
