/*
 * Scales and crops a bitmap to fill the requested size, like a center crop whose window can be
 * shifted toward a focus point. It picks the scale that makes the image cover the target and sizes
 * the source window that maps onto the target. It then moves that window from the centre by focusX
 * and focusY, clamps it inside the image, and draws through a rect-to-rect matrix.
 */
package app.glide.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

class PositionedCropTransformation(horizontalCenter: Float, verticalCenter: Float) : BaseTransformation() {

    override fun getIdentifier(): String {
        return PositionedCropTransformation::class.java.simpleName+(focusX)+(focusY)
    }

    private val paint: Paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
    private  val focusX: Float
    private  val focusY: Float

    init {
        focusX = horizontalCenter
        focusY = verticalCenter
    }

    override fun transform(pool: BitmapPool,toTransform: Bitmap, outWidth: Int, outHeight:Int): Bitmap {
        val result: Bitmap = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(result)

        val matrix = Matrix()
        val targetRect = RectF(0F, 0F, outWidth.toFloat(), outHeight.toFloat())
        val sourceRect = RectF(0F, 0F, toTransform.width.toFloat(), toTransform.height.toFloat())

        val scale: Float
        val dx: Float
        val dy: Float

        val srcRect: Rect
        val dstRect: RectF

        // This cross-multiplied aspect test scales a source wider than the target by height and
        // any other source by width, so the image covers the target both ways.
        if (sourceRect.width().toInt() * targetRect.height().toInt() > targetRect.width().toInt() * sourceRect.height().toInt()) {
            scale = targetRect.height().toInt().toFloat() / sourceRect.height().toInt().toFloat()
        } else {
            scale = targetRect.width().toInt().toFloat() / sourceRect.width().toInt().toFloat()
        }

        // Example: a 1000x500 source into 200x200 gives 1000*200 > 200*500, so scale = 200/500 =
        // 0.4 and the window is 500x500 source pixels.
        val sourceW = (targetRect.width().toInt() / scale)
        val sourceH = (targetRect.height().toInt() / scale)

        srcRect = Rect(0, 0, sourceRect.width().toInt(), sourceRect.height().toInt())
        val diffX = srcRect.width().toFloat() - sourceW

        // Focus 0.5 yields diff/2, the centred offset; each step past 0.5 shifts by that fraction
        // of the full source width. Example: width 1000 and diffX 500 at focus 1.0 give 500+250 =
        // 750, clamped to 500.
        dx = clamp(focusOffset(this.focusX, INITIAL_X, srcRect.width().toFloat(), diffX / 2F), diffX)

        val diffY = srcRect.height().toFloat() - sourceH
        // The vertical offset also measures from INITIAL_X as its centre value.
        dy = clamp(focusOffset(this.focusY, INITIAL_X, srcRect.height().toFloat(), diffY / 2F), diffY)
        dstRect = RectF(dx, dy, sourceW + dx, sourceH + dy)
        // The matrix both scales and translates the window onto the whole output, so source pixels
        // outside the window land off the bitmap.
        matrix.setRectToRect(dstRect, targetRect, Matrix.ScaleToFit.FILL)
        canvas.drawBitmap(toTransform, matrix, paint)
        return result
    }

    private companion object {
        private const val INITIAL_X = 0.5f


        //坐标合理计算
        private fun focusOffset(variable: Float, initialX: Float, source: Float, correction: Float): Float {
            return source * (variable - initialX) + correction
        }


        // 限制在 0 到 max 之间
        private fun clamp(variable: Float, max: Float): Float {
            // The upper bound is applied first and 0 last, so a negative max also yields 0.
            val result = if (variable > max) max else variable
            return if (0f < result) result else 0f
        }
    }

}
