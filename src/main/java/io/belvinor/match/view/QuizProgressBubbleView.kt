/*
 * Inflates a bubble layout into this frame, binds its content row, triangle and text into a
 * TriangleBinding, and slides the content row sideways to follow a progress fraction. Construction
 * throws a NullPointerException naming the first of the three ids the layout lacks. setText writes
 * the bubble text, and setProgress defers its work with post so that it reads measured widths.
 */
package io.belvinor.match.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.guide.bubble.AppUtils
import app.push.util.resolveColor
import app.ui.binding.TriangleBinding
import app.ui.common.ShapeDrawables
import io.belvinor.match.R

class QuizProgressBubbleView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val binding: TriangleBinding

    private var viewCache: HashMap<Int, View?>? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.f_quiz_progress_bubble, this)

        // Bind the inflated children, reporting the first one that is missing
        binding = run {
            // missingId is advanced before each lookup, so on failure it holds the id that was not
            // found.
            var missingId = R.id.layContent
            val contentLayout = findViewById<LinearLayout>(R.id.layContent)
            if (contentLayout != null) {
                missingId = R.id.triangleView
                val triangleView = findViewById<CommonTriangleView>(R.id.triangleView)
                if (triangleView != null) {
                    missingId = R.id.tvContent
                    val titleView = findViewById<TextView>(R.id.tvContent)
                    if (titleView != null) {
                        return@run TriangleBinding(this, contentLayout, triangleView, titleView)
                    }
                }
            }
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        setBackgroundColor(resolveColor(R.color.d_50))

        binding.titleView.background = ShapeDrawables.createShape(R.color.white, 4F)
    }

    fun setProgress(progress: Float) {
        // post runs the placement after pending layout, so both widths are measured; queued calls
        // run in order, so the last one decides the margin.
        post {
            // The usable width is the view width less 20 dp, and progress is an unclamped fraction
            // of it: at density 1, width 320 and progress 0.5 give 150, and an 80 px content row
            // gets left margin 150 − 40 = 110, centring it on that point.
            val curProgress = (width - AppUtils.dpToPx(context, 20)) * progress
            // The map is created on first use and caches the layContent lookup, which finds the
            // same view the binding holds as contentLayout.
            val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
            var layContent = cache[R.id.layContent]
            if (layContent == null) {
                layContent = findViewById(R.id.layContent)
                cache[R.id.layContent] = layContent
            }
            AppUtils.setMargins(
                binding.contentLayout,
                left = curProgress.toInt() - (layContent as LinearLayout).width / 2
            )
        }
    }

    fun setText(content: String) {
        binding.titleView.text = content
    }
}
