/*
 * Crops a bitmap to a circle, optionally ringed by a solid-color border. The input is
 * center-cropped to a square, and a full circle in the border color is drawn first. A smaller
 * circle textured with the image is then drawn over it, leaving a ring as wide as the radius
 * field.
 */
package app.glide.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import androidx.annotation.ColorInt
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import kotlin.math.min

class CircleCropTransformation(radius: Int,@ColorInt color: Int) : BaseTransformation() {
    //边框颜色
    @ColorInt val color: Int
    //边框宽度
    val radius: Int

    override fun getIdentifier(): String {
        return CircleCropTransformation::class.java.name + color + radius
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        //如果目标尺寸不是正方形，以原图最小边为准
        val newSize = if (outWidth != outHeight || outWidth ==0) min(toTransform.width,toTransform.height) else outWidth
        val newBitmap = if (toTransform.width != newSize || toTransform.height != newSize) {
            TransformationUtils.centerCrop(pool, toTransform, newSize, newSize);
        } else {
            toTransform
        }


        val result = pool.get(newSize, newSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)

        // This local shadows the field: it is half the canvas side, while this.radius is the
        // border width taken off the inner circle.
        val radius: Int = canvas.getWidth() / 2

        // With a border width of 0 no ring is drawn, and the image circle spans the full side.
        if (this.radius > 0) {
            val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            borderPaint.color = color
            canvas.drawCircle(radius.toFloat(), radius.toFloat(), radius.toFloat(), borderPaint)
        }

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = (BitmapShader(newBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP))
        // Example: side 200 and border 4 give a centre of (100,100), an image circle of radius 96
        // and a 4-pixel ring out to 100.
        canvas.drawCircle(radius.toFloat(), radius.toFloat(), (radius - this.radius).toFloat(), paint)

        return result
    }



    init {
        this.color = color;
        this.radius = radius;
    }
}
