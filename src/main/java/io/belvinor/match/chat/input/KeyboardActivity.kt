/*
 * Hides the soft keyboard when a touch-down lands outside every registered input view while the
 * keyboard is showing. Input views are found on first need by walking the current fragment's view
 * tree for EditTexts and views tagged R.id.chat_input, then cached in touchableViews. Every event
 * still reaches super.dispatchTouchEvent.
 */
package io.belvinor.match.chat.input

import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.collection.ArraySet
import com.blankj.utilcode.util.KeyboardUtils
import io.belvinor.match.R
import io.belvinor.match.base.FragHubActivity

open class KeyboardActivity : FragHubActivity() {

    /**
     * Filled by touchForInput and not cleared here. While it stays empty, the fragment tree is
     * rescanned on each touch made with the keyboard visible.
     */
    val touchableViews = ArraySet<View>()

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val isHideTouchTarget: Boolean
            if (KeyboardUtils.isSoftInputVisible(this)) {
                if (touchableViews.isEmpty()) {
                    // 第一次使用才初始化
                    fragment?.view?.let { touchForInput(it) }
                }

                // hide the keyboard when the touch lands outside every input view
                isHideTouchTarget = touchableViews.all {
                    // Window coordinates are compared with ev.x and ev.y. For example, a view at
                    // (0,1500) sized 1080x150 contains a touch at y=1600, so the keyboard stays
                    // open. An empty set makes all() true, so the keyboard always hides.
                    val location = IntArray(2)
                    it.getLocationInWindow(location)
                    val left = location[0]
                    val top = location[1]
                    val rect = Rect(left, top, left + it.width, top + it.height)
                    !RectF(rect).contains(ev.x, ev.y)
                }

                if (isHideTouchTarget) {
                    KeyboardUtils.hideSoftInput(this)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun touchForInput(view: View) {
        // A matching view is added and its children are still searched, so nested inputs are
        // collected too.
        if (view.getTag(R.id.chat_input) != null || view is EditText) {
            touchableViews += view
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val target = view.getChildAt(i)
                touchForInput(target)
            }
        }
    }
}
