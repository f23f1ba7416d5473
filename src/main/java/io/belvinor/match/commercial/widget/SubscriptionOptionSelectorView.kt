/*
 * Shows one subscription option as a selectable card. Construction inflates the layout, binds its
 * nine child views and paints the discount text with a vertical gradient. setData fills the texts
 * from a SubscriptionOptionsResponse. applySelected, inherited from Selector, switches the title
 * fill and the card border between a selected look and an unselected look.
 */
package io.belvinor.match.commercial.widget

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Space
import android.widget.TextView
import app.guide.bubble.AppUtils
import app.push.util.resolveColor
import app.core.match.databinding.ViewSubscriptionOptionSelectorBinding as FiveTextBinding
import app.ui.common.ShapeDrawables
import io.belvinor.android.core.data.SubscriptionOptionsResponse
import io.belvinor.match.view.widget.Selector
import java.math.BigDecimal
import kotlin.math.roundToLong
import io.belvinor.match.R

class SubscriptionOptionSelectorView(context: Context, attrs: AttributeSet?) : Selector(context, attrs, 0) {

    /**
     * Holds the child views found in init. Construction fails with a NullPointerException naming
     * the resource id if the layout lacks any of them.
     */
    val binding: FiveTextBinding

    init {
        // Inflating with this as root attaches the children, so the findViewById calls below
        // search them directly.
        LayoutInflater.from(context)
            .inflate(R.layout.view_subscription_option_selector, this)
        val view = this
        val spaceStart = view.findViewById<Space>(R.id.spaceStart)
        if (spaceStart == null) {
            throw java.lang.NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.spaceStart))
        }
        val spaceEnd = view.findViewById<Space>(R.id.spaceEnd)
        if (spaceEnd == null) {
            throw java.lang.NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.spaceEnd))
        }
        val tvDiscount = view.findViewById<TextView>(R.id.tvDiscount)
        if (tvDiscount == null) {
            throw java.lang.NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvDiscount))
        }
        val tvLabel = view.findViewById<TextView>(R.id.tvLabel)
        if (tvLabel == null) {
            throw java.lang.NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvLabel))
        }
        val tvCaption = view.findViewById<TextView>(R.id.tvCaption)
        if (tvCaption == null) {
            throw java.lang.NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvCaption))
        }
        val tvTime = view.findViewById<TextView>(R.id.tvTime)
        if (tvTime == null) {
            throw java.lang.NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvTime))
        }
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        if (tvTitle == null) {
            throw java.lang.NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvTitle))
        }
        val tvTotalPrice = view.findViewById<TextView>(R.id.tvTotalPrice)
        if (tvTotalPrice == null) {
            throw java.lang.NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvTotalPrice))
        }
        val tvUnitPrice = view.findViewById<TextView>(R.id.tvUnitPrice)
        if (tvUnitPrice == null) {
            throw java.lang.NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvUnitPrice))
        }
        binding = FiveTextBinding(view, spaceStart, spaceEnd, tvDiscount, tvLabel, tvCaption, tvTime, tvTitle, tvTotalPrice, tvUnitPrice)

        // Uses the same arguments as applySelected(false), so the card looks unselected before any
        // selection call.
        background = ShapeDrawables.createStrokedDrawable(
            R.color.surface,
            10f,
            1f,
            R.color.option_border
        )

        // 设定渐变
        tvDiscount.apply {
            // The gradient runs from y=0 to the text size in pixels, read once here. With CLAMP,
            // glyph parts beyond that height keep the end colour. A later text size change does
            // not rebuild the shader.
            val textSize = paint.textSize
            val gradient = LinearGradient(
                0f, 0f, 0f, textSize,
                AppUtils.getColorCompat(context, R.color.discount_gradient_start),
                AppUtils.getColorCompat(context, R.color.accent_orange),
                Shader.TileMode.CLAMP
            )
            paint.shader = gradient
            invalidate()
        }
    }

    /**
     * When selected, the title gets a bottom-to-top fill of option_selected, option_selected,
     * option_gradient_end, so its lower half stays solid and only the upper half blends; its text
     * turns option_selected_text, and the card border grows from 1f to 2f in option_selected. When
     * unselected, the title goes back to plain surface with text_unchecked and a 1f option_border.
     */
    override fun applySelected(selected: Boolean) {
        binding.tvTitle.apply {
            background = if (selected)
                ShapeDrawables.createGradientWithStroke(
                    10f,
                    0f,
                    intArrayOf(
                        AppUtils.getColorCompat(context, R.color.option_selected),
                        AppUtils.getColorCompat(context, R.color.option_selected),
                        AppUtils.getColorCompat(context, R.color.option_gradient_end)
                    ),
                    GradientDrawable.Orientation.BOTTOM_TOP
                )
            else
                ShapeDrawables.createStrokedDrawable(
                    R.color.surface
                )

            setTextColor(resolveColor(if (selected) R.color.option_selected_text else R.color.text_unchecked))
        }

        background = ShapeDrawables.createStrokedDrawable(
            R.color.surface,
            10f,
            if (selected) 2f else 1f,
            if (selected) R.color.option_selected else R.color.option_border
        )
    }

    fun setData(data: SubscriptionOptionsResponse) {
        binding.apply {
            tvTitle.apply {
                // INVISIBLE rather than GONE, so an empty description still keeps the title's
                // space and the other views do not shift.
                visibility = if (data.description.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                text = data.description
            }

            // Appends the month suffix to the interval, e.g. interval 12 gives "12个月".
            tvTime.text = StringBuilder()
                .append(data.interval)
                .append("个月")
                .toString()

            // Prices come in cents and show in yuan, e.g. 2990 gives "￥29.9".
            tvTotalPrice.text = "￥${BigDecimal.valueOf(data.totalPrice.roundToLong(), 2).stripTrailingZeros().toPlainString()}"

            tvDiscount.apply {
                // Hidden only when percentOff / 10f is exactly zero, e.g. percentOff 0. The text
                // below is still set while the view is hidden.
                visibility = if (data.percentOff / 10f == 0f)
                    View.INVISIBLE
                else
                    View.VISIBLE
            }

            // Shows the tenths paid. percentOff 30 gives 30 / 10f = 3.0, toInt 3, 10 - 3 = 7, so
            // "7折!". toInt drops fractions, so percentOff 25 gives 2 and "8折!".
            tvDiscount.text = StringBuilder()
                .append(10 - (data.percentOff / 10f).toInt())
                .append("折!")
                .toString()

            // Uses the same two-decimal scaling as the total but with no currency sign, and toLong
            // cuts any fraction instead of rounding. For example, 3000 becomes 30.00, which is
            // stripped to "30".
            tvUnitPrice.text = BigDecimal.valueOf(data.perUnitPrice.toLong(), 2).stripTrailingZeros().toPlainString()
        }

    }
}
