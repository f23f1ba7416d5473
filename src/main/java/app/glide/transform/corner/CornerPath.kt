/*
 * Builds a closed Path for a rectangle whose corners are rounded or square one by one, chosen by
 * bit flags: 1 top-left, 2 top-right, 4 bottom-right, 8 bottom-left. Only the two top bits have
 * setters, and DEFAULT sets the other two directly. buildPath walks the outline counter-clockwise
 * from the right edge with relative moves, using a quadratic curve at each flagged corner.
 */
package app.glide.transform.corner

import android.graphics.Path
import android.graphics.Rect

class CornerPath {
    private var flags= 0

    fun enableTopLeft(): CornerPath {
        flags = flags or 1
        return this
    }

    fun enableTopRight(): CornerPath {
        flags = flags or 2
        return this
    }

    fun buildPath(rect: Rect, radius: Float): Path {
        val result = Path()

        val width = rect.width()
        val height = rect.height()
        // The radius is capped at half the shorter side using integer division; e.g. 100x60 with
        // radius 50 gives 30.
        val realRadius = if (radius > (if (width > height) height else width) / 2) ((if (width > height) height else width)/2).toFloat() else radius
        // These are the straight runs between corners; e.g. 100x60 with radius 30 leaves runs of
        // 40 and 0.
        val rectWidth = (width - realRadius * 2)
        val rectHeight = (height - realRadius * 2)

        // 从右上角开始,逆时针通过直线和圆弧的相对移动形成封闭路径
        result.moveTo(rect.right.toFloat(), rect.top+realRadius)

        // 右上角
        if ((flags and 2) > 0) {
            // The control point is the square corner, so the curve approximates a round corner
            // rather than tracing a circular arc.
            result.rQuadTo(0F, -realRadius, -realRadius, -realRadius)
        } else {
            // A square corner goes out to the corner point and along the next edge, ending where
            // the curve would, so the later relative moves stay aligned.
            result.rLineTo(0F, -realRadius)
            result.rLineTo(-realRadius, 0F)
        }

        result.rLineTo(-rectWidth, 0F)
        // 左上角
        if ((flags and 1) > 0) {
            result.rQuadTo(-realRadius, 0F, -realRadius, realRadius)
        } else {
            result.rLineTo(-realRadius, 0F)
            result.rLineTo(0F, realRadius)
        }

        result.rLineTo(0F, rectHeight)
        // 左下角
        if ((flags and 8) > 0) {
            result.rQuadTo(0F, realRadius, realRadius, realRadius)
        } else {
            result.rLineTo(0F, realRadius)
            result.rLineTo(realRadius, 0F)
        }

        result.rLineTo(rectWidth, 0F)
        // 右下角
        if ((flags and 4) > 0) {
            result.rQuadTo(realRadius, 0F, realRadius, -realRadius)
        } else {
            result.rLineTo(realRadius, 0F)
            result.rLineTo(0F, -realRadius)
        }

        result.rLineTo(0F, -rectHeight)
        result.close()

        return result
    }

    /**
     * The flag bits double as the corner part of RoundedCornersTransformation's cache identifier.
     */
    override fun toString(): String {
        return flags.toString()
    }

    /**
     * DEFAULT holds all four bits, flags 15.
     */
    companion object CornerPathCompanion{
        /**
         * 默认四个角都是圆角
         */
        val DEFAULT = CornerPath().enableTopLeft().enableTopRight().apply {
            // 左下角和右下角
            flags = flags or 8 or 4
        }

    }
}
