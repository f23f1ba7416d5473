/*
 * Draws a filled triangle across the view's full bounds in the bgHome color. The apex sits at the
 * top center and the base runs along the bottom edge. For example, a 20x10 view gets the points
 * (10,0), (0,10) and (20,10).
 */
package io.belvinor.match.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import app.guide.bubble.getColorCompat as resolveColor
import io.belvinor.match.R

class CommonTriangleView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    private val paint: Paint = Paint()
    private val path: Path = Path()

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        paint.color = context.resolveColor(R.color.bgHome)
        // Resetting the path prevents each redraw from adding another triangle to the same path.
        path.reset()
        path.moveTo(width.toFloat() / 2, 0f)
        path.lineTo(0f, height.toFloat())
        path.lineTo(width.toFloat(), height.toFloat())
        path.close()
        canvas?.drawPath(path, paint)
    }
}
