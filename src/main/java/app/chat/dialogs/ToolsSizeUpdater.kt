/*
 * Builds a Runnable that sizes the tools container from its first child's height, reports a size
 * to the tools view and then shows every child of layContainer.
 */
package app.chat.dialogs

import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.get
import androidx.core.view.isVisible
import app.guide.bubble.updateSize
import io.belvinor.android.core.data.chat.Conversation
import io.belvinor.match.chat.widget.ChatToolsView

fun ToolsSizeUpdater(
    container: LinearLayout,
    toolsView: ChatToolsView,
    conversation: Conversation,
    index: Int,
    onSizeReady: (Int) -> Unit
): Runnable {
    return Runnable {
        // An empty container throws here, and a child that has not been laid out gives a height of
        // 0.
        val childHeight = container[0].height
        val expectContainerHeight = if (toolsView.isExpanded()) {
            container.childCount * childHeight
        } else {
            childHeight
        }
        container.updateSize(newHeight = expectContainerHeight)
        // Adds the arrow's height minus its vertical padding. Example: a 120px child and a 48px
        // arrow padded 12 top and bottom give 144.
        toolsView.onSizeReady(childHeight + (toolsView.binding.ivArrow.height - toolsView.binding.ivArrow.paddingTop - toolsView.binding.ivArrow.paddingBottom))
        toolsView.binding.layContainer.children.forEach {
            it.isVisible = true
        }
    }
}
