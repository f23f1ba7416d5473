/*
 * Tracks reading visibility for one view: handleEvent takes event 0 with a Rect to set viewport
 * state from visible-size ratios, or event 1 with a Boolean to set focus, then refreshes the state
 * tracker, whose fully-visible changes go to onVisibilityChanged.
 */
package app.markread.scroll

import android.graphics.Rect
import android.view.View
import kotlin.math.max
import kotlin.math.min

// 可见性控制器
class VisibilityController(
    val target: View
) {
    var onVisibilityChanged: ((visible: Boolean) -> Unit)? = null
    /**
     * first is the horizontal threshold and second the vertical one; a ratio must be strictly
     * greater, so with the default 0 any positive visible fraction counts.
     */
    var ratios: Pair<Float, Float> = Pair(0f, 0f)
    @JvmField val stateTracker: ReadStateTracker = ReadStateTracker {
        onVisibilityChanged?.invoke(it)
    }

    // 可见部分占视图尺寸的比例，以参考区域的尺寸作为上限
    fun computeRatio(vertical: Boolean, referenceRect: Rect): Float {
        if (vertical) {
            val size = target.height
            val visible = referenceRect.height()
            // With height 200, top -50, bottom 150 and a reference height of 1000, the result is
            // (150 - 0) / 200 = 0.75.
            return if (size > 0 && visible > 0) {
                (min(visible, target.bottom) - max(0, target.top)).toFloat() / size
            } else 0f
        } else {
            val size = target.width
            val visible = referenceRect.width()
            return if (size > 0 && visible > 0) {
                (min(visible, target.right) - max(0, target.left)).toFloat() / size
            } else 0f
        }
    }

    fun handleEvent(event: Int, arg: Any?) {
        when (event) {
            0 -> {
                // An argument of the wrong type returns without changing any state.
                val rect = arg as? Rect ?: return
                val xRatio = computeRatio(false, rect)
                val yRatio = computeRatio(true, rect)
                stateTracker.inViewport = xRatio > ratios.first && yRatio > ratios.second
                stateTracker.update()
            }

            1 -> {
                val focus = arg as? Boolean ?: return
                stateTracker.hasFocus = focus
                stateTracker.update()
            }
        }
    }
}
