/*
 * Lays out a RecyclerView as a grid of three columns that scrolls both ways, drawing cells near
 * the viewport centre larger and scaling the others down to no less than 0.8. Each scroll call
 * adds its delta to verticalOffset or horizontalOffset and then calls fillLayout. fillLayout
 * clamps the offsets, scraps every child and measures one item to learn the cell size. It then
 * finds the first visible row and column and lays out rows until the viewport or the items run
 * out. animateToPosition moves the offsets with a ValueAnimator, and a SnapFlingListener is
 * installed on attach and removed on detach.
 */
package io.belvinor.android.widget.layoutmanager

import android.animation.ValueAnimator
import android.graphics.Point
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.recyclerview.widget.RecyclerView
import square.layout.manager.support.helper.ColumnCountInitializer
import square.layout.manager.support.helper.EmptyIntConsumer
import square.layout.manager.support.helper.FlingAnimatorListener
import square.layout.manager.support.helper.FlingUpdateListener
import square.layout.manager.support.helper.SnapFlingListener
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

class SquareLayoutManager : RecyclerView.LayoutManager() {

  /**
   * Fixed column count; positions map to row = position / 3 and column = position % 3.
   */
  val spanCount = 3
  /**
   * Set while scrollHorizontallyBy runs and cleared at the end of fillLayout, so
   * canScrollVertically reports false during that pass.
   */
  var horizontalScrolling = false
  var verticalScrolling = false

  /**  首个可见 Item  */
  var firstVisiblePosition = 0

  /**  Item 的高度  */
  var itemHeight = 0

  /**  Item 的宽度  */
  var itemWidth = 0

  /**  垂直方向的偏移量  */
  var verticalOffset: Long = 0

  /**  水平方向的偏移量  */
  var horizontalOffset: Long = 0

  /**  fling 动画  */
  var flingAnimator: ValueAnimator? = null

  /**  当前停留的位置  */
  var centerPosition = 0

  /**  起始的第一个位置  */
  val initialPosition = -1

  /** 行数  */
  val rowCountLazy = lazy(ColumnCountInitializer(this))
  /**
   * Read from the lazy holder, so the row count is computed once on first use and never
   * recomputed, even if the item count changes.
   */
  val rowCount: Int
    get() = rowCountLazy.value

  /**  以 Item 为周期，垂直方向的偏移量大于周期则进行回收和重用  */
  var verticalPeriod = -1f

  /**  以 Item 为周期，水平方向的偏移量大于周期则进行回收和重用  */
  var horizontalPeriod = -1f

  /**  垂直方向的中心位置  */
  var verticalCenter = -1f

  /**  水平方向的中心位置  */
  var horizontalCenter = -1f

  /**
   * Read only in onAttachedToWindow, so changing it takes effect on the next attach.
   */
  var flingEnabled = true
  var autoCenterEnabled = true

  /**
   * Starts true and is cleared by the first fillLayout that centres, so auto-centring happens once
   * per instance.
   */
  var pendingCenter = true

  /**
   * Called from fillLayout with the position chosen by auto-centring; the default consumer ignores
   * it.
   */
  var onCenteredListener: (Int) -> Unit = EmptyIntConsumer

  /**
   * Returns the vertical distance from the current offset to the target's row; for itemHeight 300,
   * verticalOffset 0 and position 7 (row 2) this gives 600.
   */
  fun computeOffsetY(position: Int): Float {
    val row = (position / spanCount).toFloat()
    return itemHeight.toFloat() * row - abs(verticalOffset)
  }

  /**
   * Same as computeOffsetY for columns; position 7 is column 1, so with itemWidth 300 and
   * horizontalOffset 0 it gives 300.
   */
  fun computeOffsetX(position: Int): Float {
    val column = (position % spanCount).toFloat()
    return itemWidth.toFloat() * column - abs(horizontalOffset)
  }

  /**
   * Cancels only an animator that has been started or is running; with no animator it does
   * nothing.
   */
  fun cancelFling() {
    flingAnimator?.run {
      if (isStarted || isRunning) this else null
    }?.cancel()
  }

  override fun onAttachedToWindow(view: RecyclerView?) {
    super.onAttachedToWindow(view)

    if (flingEnabled) {
      val flingListener = SnapFlingListener()
      flingListener.recyclerView = view
      view?.let { v ->
        flingListener.scroller = Scroller(
            v.context, DecelerateInterpolator())
        // Throws IllegalStateException if the RecyclerView already has a fling listener, before
        // any listener is added.
        check(flingListener.recyclerView?.onFlingListener == null) {
          "An instance of OnFlingListener already set."
        }
        flingListener.recyclerView?.addOnScrollListener(
            flingListener.scrollListener
        )
        // The scroll listener is added first, so it is in place when the fling listener becomes
        // active.
        flingListener.recyclerView?.onFlingListener = flingListener
      }
    }
  }

  /**
   * Removes the listeners only when the current fling listener is a SnapFlingListener, so a
   * listener set by other code is left alone.
   */
  override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
    super.onDetachedFromWindow(view, recycler)
    (view?.onFlingListener as? SnapFlingListener)?.let { flingListener ->
      view?.removeOnScrollListener(flingListener.scrollListener)
      view?.onFlingListener = null
    }
  }

  /**
   * Horizontal scrolling is refused only while a vertical scroll is being laid out, and vice versa
   * below.
   */
  override fun canScrollHorizontally() = !verticalScrolling

  override fun canScrollVertically() = !horizontalScrolling

  override fun onLayoutChildren(recycler: RecyclerView.Recycler,
                                state: RecyclerView.State) {
    when {
      // With no items every view is removed and recycled, and no item is measured.
      state.itemCount == 0 -> removeAndRecycleAllViews(recycler)
      else -> {
        // Resetting the periods to -1 makes fillLayout measure an item again, so a changed item
        // size is picked up.
        verticalPeriod = -1f
        horizontalPeriod = -1f
        detachAndScrapAttachedViews(recycler)
        fillLayout(recycler, 0, 0)
      }
    }
  }

  override fun onScrollStateChanged(state: Int) {
    super.onScrollStateChanged(state)
    when (state) {
      // A new drag stops any running position animation, so the finger and the animator never move
      // the offsets at the same time.
      RecyclerView.SCROLL_STATE_DRAGGING -> {
        cancelFling()
      }
    }
  }

  override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
      WRAP_CONTENT,
      WRAP_CONTENT
  )

  override fun scrollHorizontallyBy(dx: Int,
                                    recycler: RecyclerView.Recycler,
                                    state: RecyclerView.State): Int {
    // Nothing is consumed before the first layout has added children.
    if (dx == 0 || childCount == 0) {
      return 0
    }
    horizontalScrolling = true
    // 忽略过小的滚动距离
    if (Math.abs(dx.toFloat()) < 0.00000001f) {
      return 0
    }
    // The offset is moved before fillLayout, which may clamp it back and then report zero
    // consumed.
    horizontalOffset += dx.toLong()
    val point = fillLayout(recycler, dx, 0)
    // The returned delta is what RecyclerView treats as consumed; zero means the edge was reached.
    return point.x
  }

  override fun scrollVerticallyBy(dy: Int,
                                  recycler: RecyclerView.Recycler,
                                  state: RecyclerView.State): Int {
    if (dy == 0 || childCount == 0) {
      return 0
    }
    verticalScrolling = true
    // 忽略过小的滚动距离
    if (Math.abs(dy.toFloat()) < 0.00000001f) {
      return 0
    }
    verticalOffset += dy.toLong()
    val point = fillLayout(recycler, 0, dy)
    return point.y
  }

  override fun smoothScrollToPosition(recyclerView: RecyclerView,
                                      state: RecyclerView.State,
                                      position: Int) {
    animateToPosition(position)
  }

  /**
   * Returns the deltas left after clamping. Offsets below zero are reset to 0, and those at or
   * past the maximum are set to it. For example, verticalOffset 10 with dy -30 becomes -20, is
   * reset to 0, and the pass reports 0 consumed.
   */
  fun fillLayout(recycler: RecyclerView.Recycler,
                 dx: Int,
                 dy: Int): Point {
    var deltaX = dx
    var deltaY = dy
    if (deltaY < 0 && verticalOffset < 0) {
      deltaY = 0
      verticalOffset = 0
    }
    if (deltaY > 0 && verticalOffset >= maxVerticalOffset) {
      deltaY = 0
      verticalOffset = maxVerticalOffset.toLong()
    }
    if (deltaX < 0 && horizontalOffset < 0) {
      deltaX = 0
      horizontalOffset = 0
    }
    if (deltaX > 0 && horizontalOffset >= maxHorizontalOffset) {
      deltaX = 0
      horizontalOffset = maxHorizontalOffset.toLong()
    }
    val layoutDelta = Point(deltaX, deltaY)
    // All children are scrapped and re-added each pass, so every visible cell is placed again and
    // rescaled on every scroll step.
    detachAndScrapAttachedViews(recycler)
    // 垂直方向的初始偏移量
    val verStart = Ref.FloatRef()
    // 水平方向的初始偏移量
    val horStart = Ref.FloatRef()
    var hasFetchedView: View? = null
    var hasFetchedPosition = -1
    // 初始化 itemHeight 和 itemWidth
    if (verticalPeriod == -1f) {
      // Measures the first visible item, capped at the last index, to size every cell; this view
      // is reused in the loop below so it is not fetched twice.
      hasFetchedPosition = min(firstVisiblePosition, itemCount - 1)
      val firstChildView = recycler.getViewForPosition(hasFetchedPosition)
      measureChildWithMargins(firstChildView, 0, 0)
      itemHeight = getTotalHeight(firstChildView)
      itemWidth = getTotalWidth(firstChildView)
      hasFetchedView = firstChildView
    }
    // The item's centre line in offset units; for height 1000 and itemHeight 300 it is 650.
    verticalCenter = height / 2f + itemHeight / 2f
    horizontalCenter = width / 2f + itemWidth / 2f
    if (autoCenterEnabled && pendingCenter) {
      pendingCenter = false
      val centerRow = rowCount / 2
      val centerCol = spanCount / 2
      val pos = centerRow * spanCount + centerCol
      // initialPosition is fixed at -1, so the middle cell is used: rowCount 5 gives row 2, column
      // 1, position 7.
      val startPosition = if (initialPosition == -1) pos else initialPosition
      onCenteredListener(startPosition)
      centerPosition = startPosition
      val offsetY = computeOffsetY(centerPosition)
      val offsetX = computeOffsetX(centerPosition)
      // The centring offsets are added after clamping, so they are not clamped in this pass.
      verticalOffset += offsetY.toLong()
      horizontalOffset += offsetX.toLong()
    }
    // When the offset has passed verticalCenter, row 0 is off screen. With verticalCenter 650 and
    // offset 800, startRow = floor(150 / 300) + 1 = 1 and the first row starts at -150. Below
    // that, row 0 starts at 350 minus the offset.
    var startRow = 0
    // 将竖直方向的偏移量大于 verticalPeriod 的 View 进行回收
    if (verticalOffset >= verticalCenter) {
      verStart.element = 0f
      verticalPeriod = itemHeight.toFloat()
      startRow = floor(
          abs(verticalOffset.toFloat() - verticalCenter).toDouble() /
              verticalPeriod).toInt() + 1
      verStart.element -= abs(verticalOffset - verticalCenter) % verticalPeriod
    } else {
      // With the item still unmeasured (itemHeight 0), rows start at the top edge instead of
      // centred.
      verStart.element =
          if (itemHeight == 0) 0f else (height - itemHeight) / 2f
      verticalPeriod = verticalCenter
      verStart.element -= abs(verticalOffset)
          .toFloat() % verticalPeriod
    }
    var startCol = 0
    // 将水平方向的偏移量大于 horizontalPeriod 的 View 进行回收
    if (horizontalOffset >= horizontalCenter) {
      horStart.element = 0f
      horizontalPeriod = itemWidth.toFloat()
      // Same rule as the rows: with horizontalCenter 650 and offset 800 this gives startCol 1 and
      // a left edge of -150.
      startCol = floor(
          abs(
              horizontalOffset.toFloat() - horizontalCenter
          ).toDouble() / horizontalPeriod
      ).toInt() + 1
      horStart.element -= abs(horizontalOffset - horizontalCenter) %
          horizontalPeriod
    } else {
      horStart.element =
          if (itemWidth == 0) 0f else (width - itemWidth) / 2f
      horizontalPeriod = horizontalCenter
      horStart.element -=
          abs(horizontalOffset).toFloat() % horizontalPeriod
    }
    // The top-left visible cell; startRow 1 and startCol 1 give position 4.
    firstVisiblePosition = startRow * spanCount + startCol
    val startLeftWith = horStart.element
    val layoutIndex = Ref.IntRef()
    layoutIndex.element = if (firstVisiblePosition < itemCount) firstVisiblePosition else -1
    // Counts the rows laid out so far, so the next row starts at layoutRow * spanCount +
    // firstVisiblePosition.
    var layoutRow = 1
    while (layoutIndex.element != -1) {
      val view = when {
        layoutIndex.element == hasFetchedPosition &&
            hasFetchedView != null -> hasFetchedView
        else -> recycler.getViewForPosition(layoutIndex.element)
      }

      val offsetRow = (abs(verticalOffset.toFloat()) /
          itemHeight.toFloat()).toInt()
      val offsetCol = (abs(horizontalOffset.toFloat()) /
          itemWidth.toFloat()).toInt()
      val offsetPosition = offsetRow * spanCount + offsetCol
      // Cells up to the one under the current offset are appended and later cells go to child
      // index 0. Since children are drawn in list order, the later cells are drawn beneath.
      if (layoutIndex.element <= offsetPosition) {
        addView(view)
      } else {
        addView(view, 0)
      }
      measureChildWithMargins(view, 0, 0)
      val left = horStart.element.toInt()
      var top = verStart.element.toInt()
      var right = left + getTotalWidth(view)
      var bottom = top + getTotalHeight(view)
      // 内缩处理
      val centerY = (top + bottom) / 2
      val centerX = (left + right) / 2
      // Scale falls by 0.2 at the viewport edge. With height 1000 and centerY 150 it is 1 - 350 /
      // 500 * 0.2 = 0.86, and the smaller axis value, floored at 0.8, is applied to both axes.
      val scaleY = 1 - abs(height / 2 - centerY).toFloat() / (height / 2) *
          0.19999999f
      val scaleX = 1 - abs(width / 2 - centerX).toFloat() / (width / 2) *
          0.19999999f
      view.scaleX = max(min(scaleY, scaleX), 0.8f)
      view.scaleY = max(min(scaleY, scaleX), 0.8f)
      // 调用 layoutDecoratedWithMargins 进行布局
      // 将当前 View 按照起始坐标和 Item 的尺寸进行布局
      layoutDecoratedWithMargins(view, left, top, right, bottom)
      // 换到下一行，设置下一个 View 的起始坐标
      val updateRow = {
        verStart.element += itemHeight.toFloat()
        horStart.element = startLeftWith
        if (verStart.element > height - paddingBottom) {
          layoutIndex.element = -1
        } else {
          // Moves to the same column in the next row; from firstVisiblePosition 4 the rows start
          // at 4, 7, 10.
          layoutIndex.element = layoutRow * spanCount + firstVisiblePosition
          layoutRow++
        }
      }

      // Advances within the row unless the cell is the last column or the next left edge is past
      // the right padding.
      if ((layoutIndex.element + 1) % spanCount != 0) {
        horStart.element += itemWidth.toFloat()
        if (horStart.element > width - paddingRight) {
          updateRow()
        } else {
          layoutIndex.element++
        }
      } else {
        updateRow()
      }
      // Running out of items also ends the loop.
      if (layoutIndex.element >= itemCount) {
        layoutIndex.element = -1
      }
    }
    // 恢复水平垂直方向的滚动
    horizontalScrolling = false
    // Both flags are cleared on every pass, so the axis lock holds only during a single scroll
    // call.
    verticalScrolling = false
    return layoutDelta
  }

  /**
   * Positions outside 0 until itemCount are ignored. Each axis gets 200 + 200 * fraction ms within
   * one cell, otherwise 400 ms per cell, and the longer one is used. A two-row, zero-column move
   * takes max(800, 200) = 800 ms.
   */
  fun animateToPosition(targetPosition: Int) {
    if (targetPosition <= -1 || targetPosition >= itemCount) return
    // 取消 fling
    cancelFling()
    // 计算偏移量
    val calcYOffset = computeOffsetY(targetPosition)
    val calcXOffset = computeOffsetX(targetPosition)
    // positionOffset 的正负代表了上下左右的移动方向
    // absPositionOffset 除以 Item 边长可以获取 fling 所需要的 item count
    val absPositionOffsetY = abs(calcYOffset) / itemHeight.toFloat()
    val absPositionOffsetX = abs(calcXOffset) / itemWidth.toFloat()
    val duration: Long
    val durationX: Long
    val durationY: Long
    // fling 动画的时长依赖于需要移动的 item 数
    if (abs(calcYOffset) <= itemHeight.toFloat()) durationY = (200
        + 200 * absPositionOffsetY).toLong() else durationY = (400 * absPositionOffsetY).toLong()
    if (abs(calcXOffset) <= itemWidth.toFloat()) durationX = (200
        + 200 * absPositionOffsetX).toLong() else durationX = (400 * absPositionOffsetX).toLong()
    duration = max(durationY, durationX)
    // 创建 fling 动画
    val animator = ValueAnimator.ofFloat(0f, duration.toFloat())
    animator.duration = duration
    animator.interpolator = DecelerateInterpolator()
    // The start offsets are captured here, so the listeners work from the offsets at launch.
    val startY = verticalOffset.toFloat()
    val startX = horizontalOffset.toFloat()
    animator.addUpdateListener(
        FlingUpdateListener(
            startY,
            startX,
            this,
            duration,
            calcYOffset,
            calcXOffset,
            targetPosition
        )
    )
    animator.addListener(
        FlingAnimatorListener(
            this,
            duration,
            calcYOffset,
            calcXOffset,
            targetPosition
        )
    )
    animator.start()
    // Stored so that cancelFling, a new drag or the next animation can stop it.
    flingAnimator = animator
  }

  /**
   * 竖向方向的最大偏移量，对边界值进行处理
   */
  val maxVerticalOffset: Float
    get() {
      // The last row's top may reach the offset origin; itemHeight 300 and rowCount 5 give 1200.
      // It is 0 until an item is measured.
      return if (itemHeight == 0 || itemCount == 0) {
        0f
      } else itemHeight.toFloat() * (rowCount - 1)
    }

  /**
   * 水平方向的最大偏移量 = 子View的边长 * (列数 - 1)
   */
  val maxHorizontalOffset: Float
    get() {
      // With three columns this is 2 * itemWidth; itemWidth 300 gives 600.
      return if (itemWidth == 0 || itemCount == 0) {
        0f
      } else itemWidth.toFloat() * (spanCount - 1)
    }

  /**
   * 获取每个 Item 实际占用的 width，包括 margin
   */
  fun getTotalWidth(view: View): Int {
    // Uses the decorated size, so item decoration insets count along with the margins. The cast
    // requires RecyclerView.LayoutParams on the view.
    return getDecoratedMeasuredWidth(view) +
        (view.layoutParams as RecyclerView.LayoutParams).leftMargin +
        (view.layoutParams as RecyclerView.LayoutParams).rightMargin
  }

  /**
   * 获取每个 Item 实际占用的 height，包括 margin
   */
  fun getTotalHeight(view: View): Int {
    // Same as getTotalWidth for the vertical size; this value sets itemHeight and the row step.
    return getDecoratedMeasuredHeight(view) +
        (view.layoutParams as RecyclerView.LayoutParams).topMargin +
        (view.layoutParams as RecyclerView.LayoutParams).bottomMargin
  }

}
