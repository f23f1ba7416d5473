/*
 * Fills a right triangle covering the part of the view above the diagonal from the top-left to the
 * bottom-right corner, in the c_subtag_5 colour, rebuilding the path from the current size on
 * every draw.
 */
package io.belvinor.match.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import app.guide.bubble.AppUtils
import io.belvinor.match.R

class SuperLikeTriangleView : View {

    private val trianglePath = Path()
    private val fillPaint = Paint()

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs, 0)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        fillPaint.color = AppUtils.getColor(context, R.color.c_subtag_5)

        with(trianglePath) {
            // Clearing the previous draw's path keeps old segments from a different size from
            // being drawn again.
            reset()
            moveTo(0F, 0F)
            lineTo(width.toFloat(), 0F)
            lineTo(width.toFloat(), height.toFloat())
            close()
        }

        canvas?.drawPath(trianglePath, fillPaint)
    }

}
