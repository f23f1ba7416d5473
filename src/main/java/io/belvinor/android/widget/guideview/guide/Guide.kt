/*
 * Shows a guide in one of two forms: a BubbleLayout inside a PopupWindow placed beside an anchor,
 * or a MaskView added to the view that getParentView returns for the anchor. The mask dims
 * everything except a cut-out around the anchor. show waits until the anchor has a size, then
 * attachToAnchor places the view, registers layout and scroll listeners on the anchor's
 * ViewTreeObserver and starts the enter animation. dismiss undoes these steps, using popupWindow,
 * anchorView and the mask's parent as the state that tells it what is up. The guide also dismisses
 * itself on ON_DESTROY.
 */
package io.belvinor.android.widget.guideview.guide

import android.app.Activity
import android.graphics.Point
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.guide.bubble.dpToPx
import io.belvinor.android.base.util.ext.getAnchorLocation
import io.belvinor.android.base.util.ext.getAnchorRect
import io.belvinor.android.base.util.ext.getParentView
import io.belvinor.android.base.util.ext.getTargetRect
import io.belvinor.android.widget.R
import io.belvinor.android.widget.anim.AnimationEndAdapter
import app.widget.bubble.ArrowDirection
import io.belvinor.android.widget.guideview.bubble.BubbleLayout
import io.belvinor.android.widget.guideview.mask.MaskBuilder
import io.belvinor.android.widget.guideview.mask.MaskView
import io.belvinor.android.widget.guideview.mask.SizeMode
import kotlin.math.min

class Guide(val targetView: View, val builder: GuideBuilder) : LifecycleObserver {
  companion object {}

  /** [lifecycleOwner], when given, also dismisses the guide when it is destroyed. */
  constructor(targetView: View, builder: GuideBuilder, lifecycleOwner: LifecycleOwner?) : this(targetView, builder) {
    // This adds to the registration in init, which happens only when the context is itself a
    // LifecycleOwner.
    lifecycleOwner?.lifecycle?.addObserver(this)
  }

  private val context = targetView.context
  private val handler = Handler()

  private var anchorView: View? = null

  private var popupWindow: PopupWindow? = null

  init {
    if (context is LifecycleOwner) {
      context.lifecycle.addObserver(this)
    }
    // Both flags may be set: the guide is dismissed first, then the bubble click listener is
    // notified.
    targetView.setOnClickListener {
      if (builder.isDismissOnTouch) {
        dismiss()
      }
      if (builder.isNoticeOnTouch) {
        builder.onBubbleClickListener?.onClick()
      }
    }
    // Only the mask handles the back key, relying on the focus MaskView requests in its init;
    // returning true consumes the key.
    if (targetView is MaskView) {
      targetView.setOnKeyListener { _, keyCode, _ ->
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          dismiss()
          true
        } else {
          false
        }
      }
    }
  }

  private val dismissRunnable = Runnable { dismiss() }
  /**
   * When the anchor's tree lays out or scrolls, the mask is asked to measure and lay out its
   * children again.
   */
  private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
    if (targetView is MaskView) {
      targetView.requestLayout()
    }
  }
  private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
    if (targetView is MaskView) {
      targetView.requestLayout()
    }
  }

  fun show(anchor: View) {
    // Calling show while already showing does nothing.
    if (isShowing) {
      return
    }
    if (targetView is BubbleLayout) {
      // The popup is reused while it exists, but dismiss clears it, so each show after a dismiss
      // builds a new one.
      if (popupWindow == null) {
        popupWindow = PopupWindow(
          targetView,
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
        )
      }
    }
    // If the anchor has not been laid out yet, placement waits for its first layout change. The
    // listener removes itself so attachToAnchor runs only once.
    if (anchor.width == 0 || anchor.height == 0) {
      anchor.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
          view: View,
          left: Int,
          top: Int,
          right: Int,
          bottom: Int,
          oldLeft: Int,
          oldTop: Int,
          oldRight: Int,
          oldBottom: Int
        ) {
          view.removeOnLayoutChangeListener(this)
          attachToAnchor(anchor)
        }
      })
    } else {
      attachToAnchor(anchor)
    }
  }

  /**
   * 附加引导视图到锚点位置
   * @param anchor View
   */
  private fun attachToAnchor(anchor: View) {
    targetView.visibility = View.VISIBLE
    if (targetView is BubbleLayout) {
      val anchorLocation = getAnchorLocation(anchor)
      val screenRect = getAnchorRect(anchor)
      val marginXPx = dpToPx(anchor.context, builder.marginX)
      val marginYPx = dpToPx(anchor.context, builder.marginY)
      // The bubble may be at most the screen width less both horizontal margins, and at most the
      // screen height.
      targetView.measure(
        MeasureSpec.makeMeasureSpec(
          screenRect.width() - marginXPx * 2,
          MeasureSpec.AT_MOST
        ), MeasureSpec.makeMeasureSpec(screenRect.height(), MeasureSpec.AT_MOST)
      )
      // isTop means the arrow points up and the bubble sits below the anchor. Example with screen
      // height 2000, anchor y 1800, anchor height 100 and bubble height 300: 2000-1800-100 = 100
      // is not above 300, so a TOP request flips to BOTTOM.
      val isTop = when (targetView.arrowDirection) {
        ArrowDirection.TOP -> screenRect.height() - anchorLocation.y - anchor.measuredHeight > targetView.measuredHeight
        else -> anchorLocation.y < targetView.measuredHeight
      }
      if (isTop) {
        targetView.updateArrow(direction = ArrowDirection.TOP)
      } else {
        targetView.updateArrow(direction = ArrowDirection.BOTTOM)
      }
      val x: Int
      // The bubble goes on the side with more room; when that is the left, xOffset aligns its
      // right edge with the anchor's right edge.
      val isRight = anchorLocation.x > screenRect.width() - anchorLocation.x - anchor.measuredWidth
      val xOffset = if (isRight) anchor.measuredWidth - targetView.measuredWidth else 0
      // arrowX is the shift that puts the arrow under the anchor's centre. Example: a 200px anchor
      // with arrowDistance 40 gives arrowX 60.
      val arrowX = anchor.measuredWidth / 2 - targetView.arrowDistance.toInt()
      targetView.setArrowRtl(isRight)
      if (arrowX > 0) {
        x = xOffset + if (isRight) -arrowX else arrowX
      } else {
        // For a narrow anchor (arrowX <= 0) the shift is limited by the room to the nearer screen
        // edge less the margin. If that room is too small, the arrow is moved instead. Example:
        // anchor x 20, width 40, margin 16, arrowX -30: room is 4, so x = -4 and arrowMargin = 24.
        val xOffsetTemp = min(anchorLocation.x, screenRect.width() - anchorLocation.x - anchor.measuredWidth) - marginXPx
        if (xOffsetTemp < -arrowX) {
          x = xOffset + if (isRight) xOffsetTemp else -xOffsetTemp
          val arrowMargin = anchor.measuredWidth / 2 + xOffsetTemp
          targetView.arrowPosition = arrowMargin - targetView.arrowWidth / 2
        } else {
          x = xOffset + if (isRight) -arrowX else arrowX
        }
      }
      // showAsDropDown measures from the anchor's bottom-left corner. Below the anchor the offset
      // is just the margin; above it, y moves up by the anchor height plus the bubble height plus
      // the margin.
      val y = if (isTop) marginYPx else -anchor.height - targetView.measuredHeight - marginYPx
      val offset = Point(x, y)
      popupWindow?.isOutsideTouchable = false
      // This runs when the popup closes, including from dismiss itself. dismiss clears popupWindow
      // before closing the popup, so the check stops it from re-entering.
      popupWindow?.setOnDismissListener {
        if (popupWindow != null) {
          dismiss()
        }
      }
      popupWindow?.showAsDropDown(anchor, offset.x, offset.y)
    } else if (targetView is MaskView) {
      (getParentView(anchor) as? ViewGroup).apply { this?.addView(targetView) }
      // A MaskView target requires the builder to be a MaskBuilder.
      targetView.maskBuilder = builder as MaskBuilder
      val rectF = targetView.targetRect
      // The cut-out comes from getTargetRect, then is widened on each side by that side's dp
      // margin converted to pixels.
      rectF.set(
        getTargetRect(
          anchor,
          builder.roundCorner,
          0f,
          builder.targetPadding
        )
      )
      rectF.left -= dpToPx(targetView.context, builder.leftMargin).toFloat()
      rectF.top -= dpToPx(targetView.context, builder.topMargin).toFloat()
      rectF.right += dpToPx(targetView.context, builder.rightMargin).toFloat()
      rectF.bottom += dpToPx(targetView.context, builder.bottomMargin).toFloat()
      // Old children are cleared so that a repeated attach does not stack them. The tag holds each
      // child's options for MaskView's measure and layout.
      targetView.removeAllViews()
      builder.children.forEach {
        if (it.sizeMode == SizeMode.MATCH) {
          targetView.addView(it.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
          targetView.addView(it.view)
        }
        it.view.setTag(R.id.widget_mask_view_child_options, it)
      }
      targetView.requestLayout()
      targetView.invalidate()
    }
    // anchorView is kept so that dismiss can remove the same listeners later.
    anchorView = anchor
    anchor.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    anchor.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)

    builder.enterAnimRes?.let {
      val animation = AnimationUtils.loadAnimation(context, it)
      targetView.startAnimation(animation)
    }
  }

  /**
   * 播放退出动画（如有）后关闭引导
   */
  fun dismissAnimated() {
    if (!isShowing) {
      return
    }
    // With an exit animation, dismiss runs after the animation ends, on the UI thread of the
    // Activity context. Without one, it runs at once.
    builder.exitAnimRes?.let {
      val animation = AnimationUtils.loadAnimation(context, it)
      targetView.startAnimation(animation)
      animation.setAnimationListener(object : AnimationEndAdapter() {
        override fun onAnimationEnd(animation: Animation?) {
          val activity: Activity? = context as? Activity
          activity?.runOnUiThread {
            dismiss()
          }
        }
      })
    } ?: dismiss()
  }

  fun dismiss() {
    // The callback fires only when a popup or attached mask existed, and it reports whether the
    // Activity is finishing.
    if (targetView is BubbleLayout && popupWindow != null
      || isMaskAttached()
    ) {
      val activity: Activity? = context as? Activity
      builder.onDismissCallback(activity != null && activity.isFinishing)
    }
    val popup = popupWindow
    popupWindow = null
    popup?.dismiss()
    // A tap that began and ended inside the cut-out is reported once through onTargetTouch, and
    // then the point is cleared.
    if ((targetView as? MaskView)?.touchTargetPoint != null && isMaskAttached()) {
      (builder as MaskBuilder).onTargetTouch()
      (targetView as MaskView).touchTargetPoint = null
    }
    (targetView as? MaskView)?.apply {
      if (isMaskAttached()) {
        (getParentView(this) as? ViewGroup).apply {
          this?.removeView(targetView)
        }
      }
    }
    handler.removeCallbacks(dismissRunnable)
    anchorView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    anchorView?.viewTreeObserver?.removeOnScrollChangedListener(scrollChangedListener)
    anchorView = null
  }

  /**
   * For a bubble this reflects the popup's own state; for a mask it means having a parent.
   */
  val isShowing: Boolean
    get() = if (targetView is BubbleLayout) {
      popupWindow?.isShowing ?: false
    } else {
      isMaskAttached()
    }

  private fun isMaskAttached(): Boolean {
    return targetView is MaskView && targetView.parent != null
  }

  @Suppress("unused")
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroy() = dismiss()
}
