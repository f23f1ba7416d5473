package app.ui.common

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import androidx.annotation.ColorRes
import app.guide.bubble.AppUtils
import app.push.util.convertDimension
import app.push.util.toVertexArray
import app.core.AppContext
import app.widget.corner.CornerSize
import io.belvinor.android.core.R

/**
 * Builds rectangle GradientDrawables; radius and stroke width arguments are dp, converted to
 * pixels before use.
 */
object ShapeDrawables {
    /**
     * Same radius on all four corners, shading from top-left to bottom-right.
     */
    fun createOrangeGradient(
        radiusDp: Float
    ): GradientDrawable = createGradient(
        radiusDp,
        radiusDp,
        R.color.orange_dark,
        R.color.orange_light,
        GradientDrawable.Orientation.TL_BR
    )

    fun createGradient(
        radiusTopDp: Float = 0f,
        radiusBottomDp: Float = 0f,
        @ColorRes colorTopId: Int,
        @ColorRes colorBottomId: Int,
        colorOrientation: GradientDrawable.Orientation
    ): GradientDrawable {
        val drawable = GradientDrawable()

        drawable.run {
            this@run.gradientType = GradientDrawable.LINEAR_GRADIENT
            shape = GradientDrawable.RECTANGLE
            // colorTopId is the start of colorOrientation and colorBottomId is its end.
            colors = intArrayOf(
                AppUtils.resolveColor(AppContext.context, colorTopId),
                AppUtils.resolveColor(AppContext.context, colorBottomId)
            )
            orientation = colorOrientation
            // Top corners share radiusTopDp and bottom corners share radiusBottomDp, e.g. 8f and
            // 0f rounds only the top edge.
            cornerRadii = CornerSize().apply {
                topLeft = radiusTopDp.convertDimension()
                topRight = radiusTopDp.convertDimension()
                bottomRight = radiusBottomDp.convertDimension()
                bottomLeft = radiusBottomDp.convertDimension()
            }.toVertexArray()
        }

        return drawable
    }

    /**
     * @param radiusTopDp : dp of top-left and top-right
     * @param radiusBottomDp : dp of bottom-left and bottom-right
     */
    fun createGradientWithStroke(
        radiusTopDp: Float = 0f,
        radiusBottomDp: Float = 0f,
        gradientColors: IntArray,
        colorOrientation: GradientDrawable.Orientation,
        strokeWidthDp: Float = 0f,
        @ColorRes strokeColorId: Int = R.color.border_gray
    ): GradientDrawable {
        val drawable = GradientDrawable()

        drawable.run {
            this@run.gradientType = GradientDrawable.LINEAR_GRADIENT
            shape = GradientDrawable.RECTANGLE
            // Unlike the other colors here, gradientColors holds resolved color ints, not resource
            // ids.
            colors = gradientColors
            orientation = colorOrientation
            cornerRadii = CornerSize().apply {
                topLeft = radiusTopDp.convertDimension()
                topRight = radiusTopDp.convertDimension()
                bottomRight = radiusBottomDp.convertDimension()
                bottomLeft = radiusBottomDp.convertDimension()
            }.toVertexArray()
            // Zero dash width and gap give a solid stroke; the default 0dp width leaves no visible
            // border.
            setStroke(
                AppUtils.dpToPx(AppContext.context, strokeWidthDp),
                AppUtils.resolveColor(AppContext.context, strokeColorId),
                0f,
                0f
            )
        }

        return drawable
    }

    /**
     * @param solidColorId : color res id of solid color
     * @param radiusDp : dp of all corner
     * @param strokeWidthDp : dp of stroke width
     * @param strokeColorId : color res id of stroke color
     * @param colorAlpha : of solid color
     */
    fun createBorderedDrawable(
        @ColorRes solidColorId: Int,
        radiusDp: Float = 0f,
        strokeWidthDp: Float = 0f,
        @ColorRes strokeColorId: Int = R.color.border_gray,
        colorAlpha: Float = 1f
    ): GradientDrawable {
        val drawable = GradientDrawable()

        drawable.run {
            val context = AppContext.context
            // Alpha is applied only when colorAlpha differs from 1f, so the default keeps the
            // resource color unchanged.
            val solidColor = AppUtils.resolveColor(context, solidColorId).run {
                if (colorAlpha != 1f) {
                    AppUtils.withAlpha(this, colorAlpha)
                } else {
                    this
                }
            }

            this@run.gradientType = GradientDrawable.LINEAR_GRADIENT
            setColor(solidColor)
            shape = GradientDrawable.RECTANGLE
            cornerRadii = CornerSize().apply {
                radius = radiusDp.convertDimension()
            }.toVertexArray()
            setStroke(
                AppUtils.dpToPx(AppContext.context, strokeWidthDp),
                AppUtils.resolveColor(AppContext.context, strokeColorId),
                0f,
                0f
            )
        }

        return drawable
    }

    /**
     * @param solidColorId : color res id of solid color
     */
    fun createSolidDrawable(
        @ColorRes solidColorId: Int,
        radiusLeftDp: Float = 0f,
        radiusRightDp: Float = 0f
    ): GradientDrawable {
        val drawable = GradientDrawable()

        drawable.run {
            val solidColor = AppUtils.resolveColor(AppContext.context, solidColorId)

            this@run.gradientType = GradientDrawable.LINEAR_GRADIENT
            setColor(solidColor)
            shape = GradientDrawable.RECTANGLE
            // radiusLeftDp sets the top-left and top-right corners; radiusRightDp sets
            // bottom-right and bottom-left.
            cornerRadii = CornerSize().apply {
                topLeft = radiusLeftDp.convertDimension()
                topRight = radiusLeftDp.convertDimension()
                bottomRight = radiusRightDp.convertDimension()
                bottomLeft = radiusRightDp.convertDimension()
            }.toVertexArray()
        }

        return drawable
    }

    /**
     * @param solidColorId : color res id of solid color
     * @param rippleColorId : color res id of ripple color
     * @param radiusDp : dp of all corner
     * @param colorAlpha : of solid color
     */
    fun createRippleDrawable(
        @ColorRes solidColorId: Int,
        @ColorRes rippleColorId: Int = R.color.divider_gray,
        radiusDp: Float = 0f,
        colorAlpha: Float = 1f
    ): Drawable {
        val rippleColor = AppUtils.resolveColor(AppContext.context, rippleColorId)
        // No stroke width is passed, so it stays 0dp and only the fill shows under the ripple.
        val drawable = createBorderedDrawable(solidColorId, radiusDp, colorAlpha = colorAlpha)

        // With a null mask the ripple is clipped to the content drawable, so it follows the
        // rounded corners.
        return RippleDrawable(ColorStateList.valueOf(rippleColor), drawable, null)
    }

    /**
     * @param solidColorId : color res id of solid color
     * @param rippleColorId : color res id of ripple color
     */
    fun createSolidRippleDrawable(
        @ColorRes solidColorId: Int,
        @ColorRes rippleColorId: Int = R.color.divider_gray,
        radiusLeftDp: Float = 0f,
        radiusRightDp: Float = 0f
    ): Drawable {
        val rippleColor = AppUtils.resolveColor(AppContext.context, rippleColorId)
        val drawable = createSolidDrawable(solidColorId, radiusLeftDp, radiusRightDp)

        // As in createRippleDrawable, the null mask keeps the ripple inside the solid shape.
        return RippleDrawable(ColorStateList.valueOf(rippleColor), drawable, null)
    }
}
