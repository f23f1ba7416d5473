/*
 * Spreads spacing around grid cells so every cell loses the same total inset and gaps, outer edges
 * included, come out close to spacing wide. Column and row come from the adapter position and the
 * count ColumnProvider returns on each call. Columns take proportional shares of the spacing, and
 * rows take full spacing at the outer edges and half toward inner gaps.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil

// 仅支持等间距的时候
class GridSpacingDecoration(
    private var spacing: Int,
    private var columnProvider: ColumnProvider,
    private var spanCount: Int = 1,
    private var reverse: Boolean = false,
    filter: DecorationFilter? = null
) : FilteredDecoration(filter) {
    override fun applyItemOffsets(
        outRect: Rect,
        view: View,
        position: Int,
        parent: RecyclerView,
        state: RecyclerView.State,
        layoutManager: RecyclerView.LayoutManager
    ) {
        // Example: 3 columns and position 7 give column 1 and row 2, and 8 items give rowCount 3.
        val columnCount = columnProvider.getColumnCount()
        val column = position % columnCount
        val rowCount = ceil((layoutManager.itemCount.toDouble()) / columnCount).toInt()
        val row = position / columnCount
        val absSpacing = spacing
        val floatSpacing  = absSpacing.toFloat()
        val floatColumn  = columnCount.toFloat()
        // Example with spacing 12 and 3 columns: columns 0, 1, 2 get left 12, 8, 4 and right 4, 8,
        // 12. Each inner gap is then 4 + 8 = 12 and each cell loses 16, keeping widths equal;
        // toInt truncates the results.
        val leftOffset = (floatSpacing * ((floatColumn - column) / floatColumn)).toInt()
        val rightOffset = (floatSpacing * ((column + 1) / floatColumn)).toInt()
        if (spanCount == 1) {
            outRect.left = leftOffset
            outRect.right = rightOffset
            when {
                // The first row takes full spacing on its outer edge and half toward the next row,
                // or full on both sides if it is the only row. With reverse set, top and bottom
                // are swapped.
                row == 0 -> {
                    if (!reverse) {
                        outRect.top = absSpacing
                        if (rowCount > 1) {
                            outRect.bottom = absSpacing / 2
                        } else
                            outRect.bottom = absSpacing
                    } else {
                        outRect.bottom = absSpacing
                        if (rowCount > 1) {
                            outRect.top = absSpacing / 2
                        } else
                            outRect.top = absSpacing
                    }
                }
                row == rowCount - 1 -> {
                    if (!reverse) {
                        outRect.top = absSpacing / 2
                        outRect.bottom = absSpacing
                    } else {
                        outRect.top = absSpacing
                        outRect.bottom = absSpacing / 2
                    }
                }
                else -> {
                    // Two adjacent rows each give half, adding up to one full gap.
                    outRect.bottom = absSpacing / 2
                    outRect.top = absSpacing / 2
                }
            }
        } else {
            //横向
            outRect.top = leftOffset
            // When spanCount is not 1, column shares go to top and bottom and row spacing to left
            // and right, with the same row rules.
            outRect.bottom = rightOffset
            when {
                row == 0 -> {
                    if (!reverse) {
                        outRect.left = absSpacing
                        if (rowCount > 1) {
                            outRect.right = absSpacing / 2
                        } else
                            outRect.right = absSpacing
                    } else {
                        outRect.right = absSpacing
                        if (rowCount > 1) {
                            outRect.left = absSpacing / 2
                        } else
                            outRect.left = absSpacing
                    }
                }
                row == rowCount - 1 -> {
                    if (!reverse) {
                        outRect.left = absSpacing / 2
                        outRect.right = absSpacing
                    } else {
                        outRect.left = absSpacing
                        outRect.right = absSpacing / 2
                    }
                }
                else -> {
                    outRect.right = absSpacing / 2
                    outRect.left = absSpacing / 2
                }
            }
        }
    }
}
