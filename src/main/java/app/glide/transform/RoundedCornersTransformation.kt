/*
 * Center-crops a bitmap to the requested size and redraws it inside a rounded outline built by
 * CornerPath, optionally over a border. When borderWidth is positive, the full-size shape is
 * filled with borderColor first. The image, as a clamped shader, then fills the same shape inset
 * by borderWidth on every side.
 */
package app.glide.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import app.glide.transform.corner.CornerPath
import app.guide.bubble.AppUtils
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

class RoundedCornersTransformation(radius: Float = 0f,type: CornerPath = CornerPath.DEFAULT,borderWidth: Int = 0,borderColor: Int = Color.WHITE) :BaseTransformation(){

    override fun getIdentifier(): String {
        // Every constructor parameter goes into the identifier: the radius via
        // AppUtils.formatFloat, and the corner type via CornerPath.toString, which is its flag
        // bits.
        return RoundedCornersTransformation::class.java.name + AppUtils.formatFloat(radius)+cornerType+borderWidth+borderColor
    }

    val radius:Float
    val cornerType:CornerPath
    val borderWidth :Int
    val borderColor:Int

    init {
        this.radius=radius
        cornerType=type
        this.borderWidth=borderWidth
        this.borderColor=borderColor
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Cropping first lines the shader's unscaled bitmap coordinates up with the canvas, so the
        // inset shape shows the image from pixel borderWidth onward.
        val newBitmap = if (toTransform.width != outWidth || toTransform.height != outHeight) {
            TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        } else {
            toTransform
        }

        val result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)

        val width: Int =canvas.width
        val height: Int =canvas.height

        if (borderWidth > 0) {
            val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            borderPaint.color = borderColor

            val borderRect = Rect(0, 0, width, height)
            canvas.drawPath(cornerType.buildPath(borderRect, radius), borderPaint)
        }

        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader=(BitmapShader(newBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP))


        // Example: a 200x100 output with border 5 gives an inner rect 5..195 by 5..95, and
        // buildPath caps the radius at half of the 90-pixel side, 45.
        val srcRect = Rect(borderWidth, borderWidth, width - borderWidth, height - borderWidth)
        canvas.drawPath(cornerType.buildPath(srcRect, radius), paint)


        return result
    }
}
