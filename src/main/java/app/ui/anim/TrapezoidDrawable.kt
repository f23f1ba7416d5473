package app.ui.anim

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.graphics.withMatrix
import androidx.core.graphics.withTranslation
import app.guide.bubble.AppUtils

/**
 * White rounded rectangle drawn through a four-point mapping that leans it sideways.
 */
@SuppressLint("DrawAllocation")
class TrapezoidDrawable(context: Context) : Drawable() {

    var paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        color = Color.WHITE
    }
    val path = Path()
    var matrix = Matrix()
    val context = context

    override fun draw(canvas: Canvas) {
        val x = bounds.left.toFloat()
        val y = bounds.top.toFloat()
        // The path is built at the origin, so the drawing is shifted to the bounds' top-left
        // corner.
        canvas.withTranslation(x, y) {
            canvas.withMatrix(matrix) {
                canvas.drawPath(path, paint)
            }
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)

        // Reads this.bounds after super has stored the new bounds.
        val width = this.bounds.width()
        val height = this.bounds.height()

        // Corners in the order top-left, top-right, bottom-left, bottom-right.
        val src = FloatArray(8).apply {
            this[0] = 0f
            this[1] = 0f
            this[2] = width.toFloat()
            this[3] = 0f
            this[4] = 0f
            this[5] = height.toFloat()
            this[6] = width.toFloat()
            this[7] = height.toFloat()
        }
        // The top-left corner moves right and the bottom-right moves left by 0.1875 × height: at
        // 200×64 the top edge runs 12..200 and the bottom edge 0..188.
        val dst = FloatArray(8).apply {
            this[0] = height * 0.1875f
            this[1] = 0f
            this[2] = width.toFloat()
            this[3] = 0f
            this[4] = 0f
            this[5] = height.toFloat()
            this[6] = width.toFloat() - height * 0.1875f
            this[7] = height.toFloat()
        }

        // Reset both matrix and path so an earlier bounds change leaves nothing behind.
        matrix.reset()
        matrix.setPolyToPoly(src, 0, dst, 0, 4)
        path.reset()
        // Four x/y radius pairs, all 4 dp.
        val cornerRadius = AppUtils.dpToPx(context, 4).toFloat()
        path.addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), floatArrayOf(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius
        ), Path.Direction.CCW)
    }

    /**
     * Alpha and color filters are ignored; the paint stays opaque white.
     */
    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    /**
     * Translucent because the area outside the slanted shape stays transparent.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

}
