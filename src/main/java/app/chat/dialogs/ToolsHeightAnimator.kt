/*
 * Builds an animator listener that moves the tools container's height between one child and all
 * children.
 */
package app.chat.dialogs

import android.animation.ValueAnimator
import android.widget.LinearLayout
import app.guide.bubble.updateSize
import io.belvinor.match.chat.widget.ChatToolsView

fun ToolsHeightAnimator(
    container: LinearLayout,
    childWidth: Int,
    toolsView: ChatToolsView
): ValueAnimator.AnimatorUpdateListener {
    return ValueAnimator.AnimatorUpdateListener {
        val fraction = (it.animatedValue as Float)
        // With n children and w as childWidth, expanding grows the height from w to n times w, and
        // collapsing shrinks it back. Example: n=4, w=100 and fraction 0.5 give 250 in both
        // directions.
        val newSize =
            if (toolsView.isExpanded()) childWidth + fraction * childWidth * (container.childCount - 1) else container.childCount * childWidth - fraction * childWidth * (container.childCount - 1)
        container.updateSize(newHeight = newSize.toInt())
    }
}
