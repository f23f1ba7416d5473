/*
 * Draws eight copies of a bitmap around the view's center, 45 degrees apart, choosing the light or
 * dark image for each entry of active. onSizeChanged supplies the center, and onMeasure sizes the
 * view as a square from the light bitmap's height. onDraw rotates the canvas for each section and
 * then turns the whole view by half a section.
 */
package io.belvinor.match.me.items

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import io.belvinor.match.R

class OrangeView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    val lightBitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.me_header_orange_light)
    val darkBitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.me_header_orange_dark)

    val paint = Paint()
    val bitmapMatrix = Matrix()

    val center = PointF()

    /**
     * Only section 0 starts lit. onDraw reads indexes 0 to 7, so any array assigned here or
     * through sections needs at least eight entries.
     */
    var active = BooleanArray(8) { index ->
        index == 0
    }

    /** The lit sections, as the edit screen sets them (the same array as [active]). */
    var sections: BooleanArray
        get() = active
        set(value) {
            active = value
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        (0..7).forEachIndexed { index, _ ->
            val degrees = 45 * index.toFloat()
            val bitmap = if (active[index]) {
                lightBitmap
            } else {
                darkBitmap
            }

            canvas.save()

            canvas.rotate(degrees, center.x, center.y)
            bitmapMatrix.reset()
            // The bitmap is centered on center.x and drawn down from the top edge; the rotation
            // about the center then moves it, so index 2 at 90 degrees lands on the right side.
            bitmapMatrix.setTranslate(center.x - bitmap.width / 2F, 0F)
            canvas.drawBitmap(bitmap, bitmapMatrix, paint)
            canvas.restore()
        }

        // 360/16 is 22.5 degrees, half of a 45-degree section, so the sections sit offset from the
        // vertical axis; this view property turns the whole drawn result.
        rotation = 360F / 16
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Both sides use the light bitmap's height, whatever the parent's measure specs allow.
        setMeasuredDimension(lightBitmap.height, lightBitmap.height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        center.set(w / 2F, h / 2F)
    }
}
