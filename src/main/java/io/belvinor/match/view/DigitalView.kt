/*
 * Draws one scrollable digit column. All ten digits 0 to 9 are stacked one view height apart, and
 * the stack is shifted up by offset so that the digit at startNumber lands in view. In dash mode a
 * lone "-" is drawn instead. Each glyph is painted twice: filled in textColor, then outlined in
 * strokeColor at strokeWidth. setTextSize measures the glyph box that onMeasure reports, and
 * offset is recomputed from startNumber whenever the height or the start number changes.
 */
package io.belvinor.match.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.guide.bubble.AppUtils
import app.ui.anim.DigitalViewAttrsApplier
import io.belvinor.match.R

class DigitalView : View {

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // The default stroke is set before applyStyleable runs, so any stroke width the applier
        // assigns replaces it rather than being overwritten afterwards.
        strokeWidth = AppUtils.toPx(context, 1f)
        AppUtils.applyStyleable(this, attrs, R.styleable.DigitalView, DigitalViewAttrsApplier(this))
    }

    @JvmField
    var viewWidth: Int = 0
    @JvmField
    var viewHeight: Int = 0

    @JvmField
    var digitWidth: Int = 0
    @JvmField
    var digitHeight: Int = 0
    @JvmField
    var baseline: Float = 0f

    @JvmField
    var startNumber: Int = 0
    /**
     * offset is the upward pixel shift of the digit stack and equals startNumber times viewHeight
     * after setStartNum, setTextSize or a size change; for example, 3 × 40 = 120 brings digit 3
     * into view.
     */
    @JvmField
    var offset: Int = 0

    @JvmField
    var animating: Boolean = false
    /**
     * Switches onDraw to the single "-" glyph; set it before setTextSize, which measures
     * digitWidth from "-" or "0" depending on this flag.
     */
    @JvmField
    var dashMode: Boolean = false

    /** True while a scroll animation runs; the same flag as [animating]. */
    var isAnimating: Boolean
        get() = animating
        set(value) {
            animating = value
        }

    /** The dash is drawn at the digits' text size. */
    val dashTextSize: Int
        get() = textSize

    @JvmField
    var textColor: Int = Color.BLACK
    @JvmField
    var textSize: Int = 16

    @JvmField
    var paint = Paint(Paint.ANTI_ALIAS_FLAG)

    @JvmField
    var strokeColor: Int = Color.WHITE
    @JvmField
    var strokeWidth: Float = 0f

    private fun measureDimension(measureSpec: Int, width: Boolean): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        val digitSize = if (width) digitWidth else digitHeight
        // In EXACTLY mode the given size wins only when it is larger than the glyph box, so size
        // 30 with digitHeight 20 gives 30 and size 10 gives 20; AT_MOST and UNSPECIFIED both
        // return the glyph size, ignoring any AT_MOST cap.
        return when (mode) {
            MeasureSpec.EXACTLY -> if (size > digitSize) size else digitSize
            else -> digitSize
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (dashMode) {
            paint.style = Paint.Style.FILL
            paint.color = textColor

            // x centres the glyph width in the view; y is viewHeight minus baseline, the same slot
            // digit startNumber occupies in digit mode.
            canvas.drawText(
                "-",
                (viewWidth - digitWidth) / 2f,
                (viewHeight - baseline),
                paint
            )

            paint.style = Paint.Style.STROKE
            paint.color = strokeColor
            paint.strokeWidth = strokeWidth

            canvas.drawText(
                "-",
                (viewWidth - digitWidth) / 2f,
                (viewHeight - baseline),
                paint
            )
        } else {
            for (i in 0..9) {
                // Style and colour are reset on every pass because the shared paint is left in
                // stroke mode by the previous outline.
                paint.style = Paint.Style.FILL
                paint.color = textColor

                // Digit i sits i view heights below the first slot, minus offset. With viewHeight
                // 40 and offset 120, digit 3 lands at 40 − baseline, digit 2 one height above the
                // view and digit 4 one below, so both fall outside it.
                canvas.drawText(
                    "$i",
                    (viewWidth - digitWidth) / 2f,
                    (viewHeight - baseline) + i * viewHeight - offset,
                    paint
                )

                paint.style = Paint.Style.STROKE
                paint.color = strokeColor
                paint.strokeWidth = strokeWidth

                canvas.drawText(
                    "$i",
                    (viewWidth - digitWidth) / 2f,
                    (viewHeight - baseline) + i * viewHeight - offset,
                    paint
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            measureDimension(widthMeasureSpec, true),
            measureDimension(heightMeasureSpec, false),
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        viewWidth = w
        viewHeight = h
        // Recomputed here because offset is in pixels and depends on the new height.
        offset = startNumber * viewHeight
    }

    fun setStartNum(num: Int) {
        startNumber = num
        offset = num * viewHeight
        // Only redraws, so the stack jumps straight to the new offset; a value outside 0..9 leaves
        // no digit inside the view.
        invalidate()
    }

    fun setTextColor(color: Int) {
        textColor = color
        paint.color = textColor
        invalidate()
    }

    fun setTextSize(size: Int) {
        // Negative sizes are ignored; zero is accepted.
        if (size < 0) return

        textSize = size
        paint.textSize = size.toFloat()
        val fontMetrics = paint.fontMetrics
        digitWidth = paint.measureText(if (dashMode) "-" else "0").toInt()
        digitHeight = (fontMetrics.bottom - fontMetrics.top).toInt()
        baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.descent
        requestLayout()
        // requestLayout takes effect later, so offset is computed with the current viewHeight; if
        // the new measure changes the height, onSizeChanged recomputes it.
        offset = startNumber * viewHeight
        invalidate()
    }
}
