/*
 * Reserves space for filled divider bands between neighbouring items of a linear list and draws
 * those bands. For each decorated item, applyItemOffsets adds half the spacing plus an extra
 * offset on each side whose neighbour is also decorated. onDraw paints a band of half the spacing
 * at that same neighbour-facing edge of the decorated bounds, so two such neighbours together show
 * one divider of full spacing. Both methods rely on isDecoratedPosition and the same orientation
 * and reverse flags, so they must change together to keep bands inside the reserved space.
 */
package app.ui.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

// 仅支持等间距的时候
class DividerDecoration(private var paint: Paint,
                        @Px
                        private var spacing: Int,
                        @Px
                        private var leftOffset: Int,
                        @Px
                        private var topOffset: Int,
                        @Px
                        private var rightOffset: Int,
                        @Px
                        private var bottomOffset: Int,
                        private var orientation: Int,
                        private var reverse: Boolean,
                        private var filter: DecorationFilter?) : FilteredDecoration(filter) {

    companion object {
        /**
         * Only this value selects the vertical branches; any other orientation value is laid out
         * and drawn as horizontal.
         */
        const val VERTICAL_LIST = RecyclerView.VERTICAL

    }

    /**
     * FilteredDecoration calls this only for items its filter accepts, and this method then checks
     * each neighbour. In vertical mode only topOffset and bottomOffset add space, while leftOffset
     * and rightOffset only inset the drawn band; horizontal mode swaps those roles.
     */
    override fun applyItemOffsets(
            outRect: Rect,
            view: View,
            position: Int,
            parent: RecyclerView,
            state: RecyclerView.State,
            layoutManager: RecyclerView.LayoutManager
    ) {
        val itemCount = layoutManager.itemCount
        if (VERTICAL_LIST == orientation) {
            if (!reverse) {
                // Example: spacing 10 and topOffset 2 give top 7 when the item above is decorated;
                // spacing 9 gives 4 per side, since spacing / 2 truncates.
                if (position != 0 && isDecoratedPosition(position - 1, itemCount))
                    outRect.top = topOffset + spacing / 2
                if (position != itemCount - 1 && isDecoratedPosition(
                            position + 1,
                            itemCount
                        )
                )
                    outRect.bottom = bottomOffset + spacing / 2
            } else {
                // In a reversed layout the previous adapter position sits below, so its half-gap
                // goes to the bottom and the next position's half-gap goes to the top.
                if (position != 0 && isDecoratedPosition(position - 1, itemCount))
                    outRect.bottom = bottomOffset + spacing / 2
                if (position != itemCount - 1 && isDecoratedPosition(
                            position + 1,
                            itemCount
                        )
                )
                    outRect.top = topOffset + spacing / 2
            }

        } else {
            // Horizontal lists apply the same rule to left and right, swapped again when reversed.
            if (!reverse) {
                if (position != 0 && isDecoratedPosition(position - 1, itemCount))
                    outRect.left = leftOffset + spacing / 2
                if (position != itemCount - 1 && isDecoratedPosition(
                            position + 1,
                            itemCount
                        )
                )
                    outRect.right = rightOffset + spacing / 2
            } else {
                if (position != 0 && isDecoratedPosition(position - 1, itemCount))
                    outRect.right = rightOffset + spacing / 2
                if (position != itemCount - 1 && isDecoratedPosition(
                            position + 1,
                            itemCount
                        )
                )
                    outRect.left = leftOffset + spacing / 2
            }
        }

    }

    /**
     * NO_POSITION is never decorated, which also covers position - 1 at the first item, and neither
     * is position itemCount or beyond. Without a filter every real position counts.
     */
    fun isDecoratedPosition(position: Int, itemCount: Int): Boolean {
        if (position == RecyclerView.NO_POSITION || position >= itemCount)
            return false
        val filter = this.filter ?: return true
        return filter.shouldDecorate(position, itemCount)
    }

    /**
     * Visits only the attached children, so bands are drawn just for the items currently laid out.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val layoutManager = parent.layoutManager ?: return
        // 注意 这里的 竖向和横向都是ListView的竖向和横向，跟线无关
        val itemCount = layoutManager.itemCount
        val childCount = parent.childCount
        for (childLoop in 0 until childCount) {
            val child = parent.getChildAt(childLoop)
            // Views without a current adapter position get NO_POSITION and are skipped by
            // isDecoratedPosition.
            val pos = parent.getChildAdapterPosition(child)
            if (isDecoratedPosition(pos, itemCount)) {
                if (VERTICAL_LIST == orientation) {
                    // The neighbour before this item on screen is pos - 1, or pos + 1 when
                    // reversed. Its band covers the first spacing / 2 pixels below the decorated
                    // top, matching the half-gap applyItemOffsets reserved.
                    if (isDecoratedPosition(if (!reverse) pos - 1 else pos + 1, itemCount)) {
                        c.drawRect(
                                layoutManager.getDecoratedLeft(child).toFloat() + leftOffset,
                                layoutManager.getDecoratedTop(child).toFloat(),
                                layoutManager.getDecoratedRight(child)
                                        .toFloat() - rightOffset,
                                layoutManager.getDecoratedTop(child)
                                        .toFloat() + spacing / 2,
                                paint
                        )
                    }
                    // The band toward the following neighbour fills the last spacing / 2 pixels
                    // above the decorated bottom.
                    if (isDecoratedPosition(if (!reverse) pos + 1 else pos - 1, itemCount))
                        c.drawRect(
                                layoutManager.getDecoratedLeft(child).toFloat() + leftOffset,
                                layoutManager.getDecoratedBottom(child)
                                        .toFloat() - spacing / 2,
                                layoutManager.getDecoratedRight(child)
                                        .toFloat() - rightOffset,
                                layoutManager.getDecoratedBottom(child).toFloat(),
                                paint
                        )
                } else {
                    // Horizontal bands run along the left and right decorated edges, spacing / 2
                    // wide and inset vertically by topOffset and bottomOffset.
                    if (isDecoratedPosition(if (!reverse) pos - 1 else pos + 1, itemCount)) {

                        c.drawRect(
                                layoutManager.getDecoratedLeft(child).toFloat(),
                                layoutManager.getDecoratedTop(child).toFloat() + topOffset,
                                layoutManager.getDecoratedLeft(child).toFloat() + spacing / 2,
                                layoutManager.getDecoratedBottom(child).toFloat() - bottomOffset,
                                paint
                        )
                    }
                    if (isDecoratedPosition(if (!reverse) pos + 1 else pos - 1, itemCount)) {
                        c.drawRect(
                                layoutManager.getDecoratedRight(child).toFloat() - spacing / 2,
                                layoutManager.getDecoratedTop(child).toFloat() + topOffset,
                                layoutManager.getDecoratedRight(child).toFloat(),
                                layoutManager.getDecoratedBottom(child)
                                        .toFloat() - bottomOffset,
                                paint
                        )
                    }
                }
            }
        }
    }
}
