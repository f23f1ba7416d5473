/*
 * Builds an animator update listener that repaints the tools view's background with the dark
 * overlay colour on each frame. The animator's current value is used as the alpha.
 */
package app.chat.dialogs

import android.animation.ValueAnimator
import android.widget.LinearLayout
import app.guide.bubble.getColorCompat
import app.guide.bubble.withAlpha
import io.belvinor.match.chat.widget.ChatToolsView
import io.belvinor.match.R

fun ToolsBackgroundAnimator(
    container: LinearLayout,
    toolsView: ChatToolsView
): ValueAnimator.AnimatorUpdateListener {
    return ValueAnimator.AnimatorUpdateListener {
        // The cast means the animator must produce floats, as ValueAnimator.ofFloat does.
        val alpha = it.animatedValue as Float
        toolsView.setBackgroundColor(
            withAlpha(
                container.context.getColorCompat(
                    R.color.overlay_dark
                ), alpha
            )
        )
    }
}
