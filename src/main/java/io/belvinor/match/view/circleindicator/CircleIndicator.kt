/*
 * CircleIndicator works through two steps. setViewPager builds one fixed-size child view per
 * adapter item and registers a page callback. select then repaints every child's background with a
 * fresh oval whenever a page is chosen, so the dots follow the pager.
 */
package io.belvinor.match.view.circleindicator

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2

/**
 * A row of dots, one per page of a ViewPager2; the dot of the current page is filled darker.
 */
class CircleIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var pager: ViewPager2? = null

    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = select(position)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setViewPager(viewPager: ViewPager2) {
        // Unregistering from the previous pager first stops an old pager from recolouring these
        // dots after a switch.
        pager?.unregisterOnPageChangeCallback(callback)
        pager = viewPager
        removeAllViews()
        // The dot size is 6dp converted to pixels and truncated. For example, density 2.75 gives
        // 16 px dots with 8 px margins on each side.
        val size = (6 * resources.displayMetrics.density).toInt()
        // The item count is read once here. A null adapter gives no dots, and the dots only change
        // count when setViewPager runs again.
        repeat(viewPager.adapter?.itemCount ?: 0) {
            addView(View(context), LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
        }
        viewPager.registerOnPageChangeCallback(callback)
        // This paints the current page right away, before any page change reaches the callback.
        select(viewPager.currentItem)
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == position) Color.DKGRAY else Color.LTGRAY)
            }
        }
    }
}
