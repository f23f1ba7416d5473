/*
 * Builds rectangular GradientDrawable backgrounds in code. Colour resources are resolved through
 * AppUtils against AppContext.context, dp radii pass through convertDimension into a CornerSize
 * that becomes the corner array, and stroke widths go through AppUtils.dpToPx. The real work sits
 * in createGradient, createGradientWithStroke, createBorderedDrawable and createSolidDrawable, and
 * the ripple builders wrap a shape from the latter two in a RippleDrawable. Most of the short
 * functions further down only rename parameters and forward to these builders. Each call
 * constructs a new drawable.
 */
package app.ui.common

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import androidx.annotation.ColorRes
import app.guide.bubble.AppUtils
import app.push.util.convertDimension
import app.push.util.toVertexArray
import app.core.AppContext
import app.shape.CornerRadii as CornerSize
import io.belvinor.android.core.R

/**
 * Holds no state. Every builder reads AppContext.context, so that context must be set before the
 * first call.
 */
object ShapeDrawables {
    /**
     * All four corners get radiusDp, and the fill runs from orange_dark at the top-left to
     * orange_light at the bottom-right.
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

    /**
     * Both radii default to 0f but the colours and orientation do not, so a caller that skips the
     * radii has to pass the later arguments by name.
     */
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
            // The resources are resolved to colour ints once, at build time. The first is the
            // start colour of colorOrientation, so with TL_BR it sits at the top-left.
            colors = intArrayOf(
                AppUtils.resolveColor(AppContext.context, colorTopId),
                AppUtils.resolveColor(AppContext.context, colorBottomId)
            )
            orientation = colorOrientation
            // radiusTopDp rounds both top corners and radiusBottomDp both bottom ones; for
            // example, (8f, 0f) leaves the bottom edge square. toVertexArray gives the array form
            // that cornerRadii takes.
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
        // gradientColors are colour ints, not resources, and are used as given, so an array with
        // more than two entries gives more than two stops.
        val drawable = GradientDrawable()

        drawable.run {
            this@run.gradientType = GradientDrawable.LINEAR_GRADIENT
            shape = GradientDrawable.RECTANGLE
            colors = gradientColors
            orientation = colorOrientation
            cornerRadii = CornerSize().apply {
                topLeft = radiusTopDp.convertDimension()
                topRight = radiusTopDp.convertDimension()
                bottomRight = radiusBottomDp.convertDimension()
                bottomLeft = radiusBottomDp.convertDimension()
            }.toVertexArray()
            // The trailing 0f values are the dash width and gap, which makes the border a solid
            // line. Width and colour default to 0f dp and border_gray.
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
     * @param maskAlpha : of solid color
     */
    fun createBorderedDrawable(
        @ColorRes solidColorId: Int,
        radiusDp: Float = 0f,
        strokeWidthDp: Float = 0f,
        @ColorRes strokeColorId: Int = R.color.border_gray,
        maskAlpha: Float = 1f
    ): GradientDrawable {
        val drawable = GradientDrawable()

        drawable.run {
            val context = AppContext.context
            // Alpha is applied only when maskAlpha differs from 1f, so the default keeps the
            // resource color unchanged.
            val solidColor = AppUtils.resolveColor(context, solidColorId).run {
                if (maskAlpha != 1f) {
                    AppUtils.withAlpha(this, maskAlpha)
                } else {
                    this
                }
            }

            // setColor below gives one flat fill, so the linear type set here does not shade this
            // shape.
            this@run.gradientType = GradientDrawable.LINEAR_GRADIENT
            setColor(solidColor)
            shape = GradientDrawable.RECTANGLE
            cornerRadii = CornerSize().apply {
                // radius puts the same converted value on all four corners, unlike the top/bottom
                // split of the other builders.
                radius = radiusDp.convertDimension()
            }.toVertexArray()
            // The stroke is set on every call, even when strokeWidthDp stays at its 0f default.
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
            // radiusLeftDp goes to both top corners and radiusRightDp to both bottom ones, so
            // (12f, 0f) rounds only the top edge. No stroke is set.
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
     * @param radius : dp of all corner
     * @param colorAlpha : of solid color
     */
    fun createRippleDrawable(
        @ColorRes solidColorId: Int,
        @ColorRes rippleColorId: Int = R.color.divider_gray,
        radius: Float = 0f,
        colorAlpha: Float = 1f
    ): Drawable {
        val rippleColor = AppUtils.resolveColor(AppContext.context, rippleColorId)
        // No stroke width is passed, so the border stays at 0f. colorAlpha fades only the solid
        // fill, not the ripple colour, and the null last argument means no separate ripple mask.
        val drawable = createBorderedDrawable(solidColorId, radius, maskAlpha = colorAlpha)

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
        // Wraps the shape the same way as createRippleDrawable, but the content keeps
        // createSolidDrawable's top/bottom radius split, full alpha and no stroke.
        val drawable = createSolidDrawable(solidColorId, radiusLeftDp, radiusRightDp)

        return RippleDrawable(ColorStateList.valueOf(rippleColor), drawable, null)
    }

    // The names below are the same shapes under the names (and parameter names) their callers use.
    // Unless said otherwise: colour resource, corner radius in dp (Float.MAX_VALUE gives a pill),
    // stroke width in dp, stroke colour resource, alpha of the fill; see createBorderedDrawable.

    fun createBackground(@ColorRes backgroundColorId: Int, radius: Float = 0f, strokeWidth: Float = 0f,
        @ColorRes strokeColor: Int = R.color.border_gray, alpha: Float = 1f) =
        createBorderedDrawable(backgroundColorId, radius, strokeWidth, strokeColor, alpha)

    /**
     * fillColor defaults to color, so callers may name either; if both are given, fillColor wins.
     * The fill always keeps full alpha here.
     */
    fun createRoundedBackground(@ColorRes color: Int = 0, radius: Float = 0f, strokeWidth: Float = 0f,
        @ColorRes strokeColor: Int = R.color.border_gray, @ColorRes fillColor: Int = color) =
        createBorderedDrawable(fillColor, radius, strokeWidth, strokeColor)

    /**
     * Only fill, radius and stroke width are taken; the border colour stays border_gray and alpha
     * stays 1f.
     */
    fun createRoundedBackgound(@ColorRes backgroundColorId: Int, cornerRadius: Float = 0f, stroke: Float = 0f) =
        createBorderedDrawable(backgroundColorId, cornerRadius, stroke)

    fun createRoundedStrokeDrawable(@ColorRes fillColor: Int, cornerRadius: Float = 0f, strokeWidth: Float = 0f,
        @ColorRes strokeColor: Int = R.color.border_gray) =
        createBorderedDrawable(fillColor, cornerRadius, strokeWidth, strokeColor)

    /**
     * Only colorRes and radiusDP reach the builder. They default to color and radius, so
     * createDrawable(color = a, colorRes = b) fills with b. No stroke width is set.
     */
    fun createDrawable(@ColorRes color: Int = 0, radius: Float = 0f, @ColorRes colorRes: Int = color, radiusDP: Float = radius) =
        createBorderedDrawable(colorRes, radiusDP)

    /**
     * solidColorRes, which defaults to colorRes, is the colour used; when both are passed,
     * colorRes is ignored.
     */
    fun createRoundRect(@ColorRes colorRes: Int = 0, radius: Float = 0f, @ColorRes solidColorRes: Int = colorRes) =
        createBorderedDrawable(solidColorRes, radius)

    /**
     * cornerRadii, which defaults to radius, is the radius actually used; when both are passed,
     * radius is ignored.
     */
    fun roundRect(@ColorRes colorRes: Int, radius: Float = 0f, strokeWidth: Float = 0f,
        @ColorRes strokeColor: Int = R.color.border_gray, cornerRadii: Float = radius) =
        createBorderedDrawable(colorRes, cornerRadii, strokeWidth, strokeColor)

    /**
     * With [colorPressedAlpha] below 1 the fill takes that alpha while pressed. [shadowAlpha] is the
     * alpha of the fill.
     */
    fun createRoundedDrawable(@ColorRes colorRes: Int = 0, radius: Float = 0f, strokeWidth: Float = 0f,
        @ColorRes strokeColor: Int = R.color.border_gray, @ColorRes color: Int = colorRes, @ColorRes fillColor: Int = color,
        @ColorRes targetColor: Int = fillColor, @ColorRes colorResId: Int = targetColor, cornerRadius: Float = radius,
        cornerDp: Float = cornerRadius, shadowAlpha: Float = 1f, colorPressedAlpha: Float = 1f): Drawable {
        // The colour walks the default chain colorRes, color, fillColor, targetColor, colorResId,
        // and the radius walks radius, cornerRadius, cornerDp. In each chain, the last name a
        // caller passes wins. The unpressed fill takes shadowAlpha.
        val fill = createBorderedDrawable(colorResId, cornerDp, strokeWidth, strokeColor, shadowAlpha)
        // With the default pressed alpha of 1f, the plain shape is returned and no state list is
        // built.
        if (colorPressedAlpha == 1f) return fill
        return StateListDrawable().apply {
            // The pressed entry must come before the empty state set, because StateListDrawable
            // uses the first entry that matches and an empty set matches every state. With
            // colorPressedAlpha = 0.6f, the fill shows at 0.6 alpha while pressed and at
            // shadowAlpha otherwise.
            addState(intArrayOf(android.R.attr.state_pressed),
                createBorderedDrawable(colorResId, cornerDp, strokeWidth, strokeColor, colorPressedAlpha))
            addState(intArrayOf(), fill)
        }
    }

    /** Fill and ripple colour resources, then the radius: see createRippleDrawable. */
    fun createRoundedDrawable(@ColorRes solidColorId: Int, @ColorRes rippleColorId: Int, radius: Float) =
        createRippleDrawable(solidColorId, rippleColorId, radius)

    /**
     * This and the plain forwarders below pass their arguments through unchanged. Anything they
     * omit takes createBorderedDrawable's defaults of 0f stroke width, border_gray and alpha 1f.
     */
    fun createBorderDrawable(@ColorRes color: Int, radius: Float = 0f, strokeWidth: Float = 0f) =
        createBorderedDrawable(color, radius, strokeWidth)

    /**
     * alpha is passed to maskAlpha by name, so stroke width and colour keep their defaults.
     */
    fun createRoundedSolid(@ColorRes color: Int, radius: Float = 0f, alpha: Float = 1f) =
        createBorderedDrawable(color, radius, maskAlpha = alpha)

    fun createStrokedDrawable(@ColorRes color: Int, radius: Float = 0f, strokeWidth: Float = 0f,
        @ColorRes strokeColor: Int = R.color.border_gray) = createBorderedDrawable(color, radius, strokeWidth, strokeColor)

    fun createStrokedShape(@ColorRes color: Int, radius: Float = 0f, strokeWidth: Float = 0f,
        @ColorRes strokeColor: Int = R.color.border_gray) = createBorderedDrawable(color, radius, strokeWidth, strokeColor)

    fun createShape(@ColorRes color: Int, radius: Float = 0f, strokeWidth: Float = 0f,
        @ColorRes strokeColor: Int = R.color.border_gray) = createBorderedDrawable(color, radius, strokeWidth, strokeColor)

    fun roundedBackgroundOf(@ColorRes color: Int, radius: Float = 0f, strokeWidth: Float = 0f,
        @ColorRes strokeColor: Int = R.color.border_gray) = createBorderedDrawable(color, radius, strokeWidth, strokeColor)

    fun shapeDrawable(@ColorRes color: Int, radius: Float = 0f, strokeWidth: Float = 0f,
        @ColorRes strokeColor: Int = R.color.border_gray) = createBorderedDrawable(color, radius, strokeWidth, strokeColor)

    fun getRoundedBackground(@ColorRes color: Int, radius: Float = 0f, strokeWidth: Float = 0f) =
        createBorderedDrawable(color, radius, strokeWidth)

    /**
     * From here to solidDrawable, only colour and radius are forwarded, giving a fill with stroke
     * width 0f and full alpha.
     */
    fun createRoundDrawable(@ColorRes color: Int, radius: Float = 0f) = createBorderedDrawable(color, radius)

    fun createRoundRectShape(@ColorRes color: Int, radius: Float) = createBorderedDrawable(color, radius)

    fun createRounded(@ColorRes color: Int, radius: Float = 0f) = createBorderedDrawable(color, radius)

    fun createRoundedGradient(@ColorRes color: Int, radius: Float) = createBorderedDrawable(color, radius)

    fun createRoundedShape(@ColorRes color: Int, radius: Float) = createBorderedDrawable(color, radius)

    fun rounded(@ColorRes color: Int, radius: Float) = createBorderedDrawable(color, radius)

    fun roundedRect(@ColorRes color: Int, radius: Float) = createBorderedDrawable(color, radius)

    /**
     * This one passes no radius either, so all four corners are square.
     */
    fun solidDrawable(@ColorRes color: Int) = createBorderedDrawable(color)

    /** One colour, all corners [radius]. */
    fun createGradient(@ColorRes colorRes: Int, radius: Float) = createBorderedDrawable(colorRes, radius)

    /** From the start colour resource to the end one along [orientation], all corners [radius]. */
    fun createGradient(orientation: GradientDrawable.Orientation, @ColorRes colorStart: Int = 0, @ColorRes colorEnd: Int = 0,
        @ColorRes startColor: Int = colorStart, @ColorRes endColor: Int = colorEnd, @ColorRes colorRes1: Int = startColor,
        @ColorRes colorRes2: Int = endColor, @ColorRes startColorRes: Int = colorRes1, @ColorRes endColorRes: Int = colorRes2,
        radius: Float = 0f, strokeWidth: Float = 0f) =
        createGradient(radius, radius, startColorRes, endColorRes, orientation).apply {
            // The start colour comes from the chain colorStart, startColor, colorRes1,
            // startColorRes, and the end colour likewise from colorEnd through endColorRes; the
            // last name passed wins. The border is always border_gray and is solid because it uses
            // the two-argument setStroke. It is set even when strokeWidth stays 0f.
            setStroke(AppUtils.dpToPx(AppContext.context, strokeWidth), AppUtils.resolveColor(AppContext.context, R.color.border_gray))
        }

    /**
     * Square corners and no stroke; startColor sits at the start of the given orientation.
     */
    fun createGradientDrawable(orientation: GradientDrawable.Orientation, @ColorRes startColor: Int, @ColorRes endColor: Int) =
        createGradient(0f, 0f, startColor, endColor, orientation)

    /**
     * Gives the same result as createGradientDrawable, with orientation as the last argument; the
     * direction is whatever the caller passes.
     */
    fun createVerticalGradient(@ColorRes startColor: Int, @ColorRes endColor: Int, orientation: GradientDrawable.Orientation) =
        createGradient(0f, 0f, startColor, endColor, orientation)

    /** One colour resource with alpha, all corners [radius]. */
    fun createGradientWithStroke(@ColorRes colorRes: Int, radius: Float = 0f, alpha: Float = 1f) =
        createBorderedDrawable(colorRes, radius, maskAlpha = alpha)

    /**
     * [colorArray] holds colour values; the top corners get [radius] and the bottom ones [strokeWidth] (the
     * caller's name for the second radius, as SubscriptionFragment passes 30f, 30f); no border.
     */
    fun createGradientWithStroke(colorArray: IntArray, orientation: GradientDrawable.Orientation, radius: Float = 0f,
        strokeWidth: Float = 0f) = createGradientWithStroke(radius, strokeWidth, colorArray, orientation)

    /**
     * topRadius rounds both top corners and bottomRadius both bottom ones, through
     * createSolidDrawable. No stroke is set.
     */
    fun createCornerShape(@ColorRes color: Int, topRadius: Float = 0f, bottomRadius: Float = 0f) =
        createSolidDrawable(color, topRadius, bottomRadius)

    /**
     * Builds exactly what createCornerShape builds.
     */
    fun createEdgeShape(@ColorRes color: Int, topRadius: Float = 0f, bottomRadius: Float = 0f) =
        createSolidDrawable(color, topRadius, bottomRadius)

    /** All corners [radius]; the positional form keeps its top/bottom meaning. */
    fun createSolidDrawable(@ColorRes colorRes: Int, radius: Float, strokeWidth: Float = 0f, alpha: Float = 1f,
        @ColorRes strokeColor: Int = R.color.border_gray) = createBorderedDrawable(colorRes, radius, strokeWidth, strokeColor, alpha)
}
