package app.encore

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.guide.bubble.dpToPxFloat

/**
 *
 * @param startSpacing 头部间距 dp
 * @param endSpacing 尾部间距 dp
 * @param topSpacing 顶部间距 dp
 * @param bottomSpacing 底部间距 dp
 * @param excludeEdge 首尾元素是否使用完整间距
 * */
class SpacingDecoration(
    private val startSpacing: Float,
    private val endSpacing: Float,
    private val topSpacing: Float,
    private val bottomSpacing: Float,
    private val excludeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    /**
     * Each side gets half the spacing, so two neighbours add up to the full gap.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val lm = parent.layoutManager as RecyclerView.LayoutManager
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
        val itemCount = lm.itemCount
        // 转换 dp 到 px
        val adjustedStartSpacing = dpToPxFloat(view.context, startSpacing)
        val adjustedEndSpacing = dpToPxFloat(view.context, endSpacing)
        // If startSpacing converts to 32px, inner items get a left offset of 16px.
        outRect.left = adjustedStartSpacing/2
        outRect.right = adjustedEndSpacing/2
        // With excludeEdge, the outer edges get the whole spacing instead of half. In the example,
        // the first item gets 32px on the left.
        if (excludeEdge) {
            // 如果是第一个元素，添加头部间距
            if (position == 0) {
                outRect.left = adjustedStartSpacing
            }
            // 如果是最后一个元素，添加尾部间距
            if (position == itemCount - 1) {
                outRect.right = adjustedEndSpacing
            }
        }

        // 转换 dp 到 px 并设置顶部和底部间距
        outRect.top = dpToPxFloat(view.context, topSpacing)
        outRect.bottom = dpToPxFloat(view.context, bottomSpacing)
    }
}
