/*
 * Nested scroll view that limits its own height to maxHeight, which is read from the maxHeight
 * attribute or set in code. A negative value means no limit.
 */
package io.belvinor.match.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import app.guide.bubble.applyStyledAttributes as readAttrs
import io.belvinor.match.R

class MaxHeightNestedScrollView(context: Context, attrs: AttributeSet?) :
  NestedScrollView(context, attrs, 0) {
  internal var maxHeight = -1

  init {
    readAttrs(attrs, R.styleable.MaxHeightNestedScrollView) {
      maxHeight = it.getDimensionPixelSize(R.styleable.MaxHeightNestedScrollView_maxHeight, -1)
    }
  }

  fun setMaxHeight(maxHeight: Int) {
    this.maxHeight = maxHeight
    // requestLayout makes the new limit apply on the next measure pass.
    requestLayout()
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val finalHeightMeasureSpec = if (maxHeight < 0) heightMeasureSpec else {
      val maxHeightMode = MeasureSpec.getMode(heightMeasureSpec)
      val maxHeightSize =
        if (maxHeightMode == MeasureSpec.AT_MOST || maxHeightMode == MeasureSpec.EXACTLY) {
          //取父布局给出的高度与 maxHeight 中的较小值
          Math.min(MeasureSpec.getSize(heightMeasureSpec), maxHeight)
        } else {
          // With UNSPECIFIED, the cap becomes the size under AT_MOST. For example,
          // AT_MOST 800 with a cap of 600 yields AT_MOST 600.
          maxHeight
        }
      // EXACTLY keeps its mode with the smaller size. For example, EXACTLY 800 with a cap of 600
      // becomes EXACTLY 600, so the cap holds even against an exact parent size.
      MeasureSpec.makeMeasureSpec(
        maxHeightSize,
        if (maxHeightMode == MeasureSpec.UNSPECIFIED) MeasureSpec.AT_MOST else maxHeightMode
      )
    }
    super.onMeasure(widthMeasureSpec, finalHeightMeasureSpec)

  }
}
