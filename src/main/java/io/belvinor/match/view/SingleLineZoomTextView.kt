/*
 * Keeps the text on one line by shrinking its font size until the text fits the width left after
 * padding and compound drawables. The check runs inside onDraw after the normal draw, measures
 * with a copy of the text paint, and ends by applying the size it found in pixels.
 */
package io.belvinor.match.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * 一行展示，自动缩放textview
 */
@Suppress("unused")
class SingleLineZoomTextView : AppCompatTextView {

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs, 0)

    private var paint: Paint? = null
    private var currentTextSize = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = this.text.toString()
        val width = width
        if (width <= 0) return

        // Starts from the current size, so the size only ever shrinks; shorter text set later
        // keeps the reduced size.
        currentTextSize = textSize
        paint = Paint()
        paint?.set(super.getPaint())
        var drawableHorizontalSpace = 0
        for (drawable in compoundDrawables) {
            if (drawable != null) {
                drawableHorizontalSpace += drawable.bounds.width()
            }
        }
        // compoundDrawablePadding is subtracted once, whatever the number of drawables.
        val availablePaintWidth =
            width - paddingLeft - paddingRight - compoundDrawablePadding - drawableHorizontalSpace
        paint?.setTextSize(currentTextSize)
        var textWidth = paint?.measureText(text) ?: 0f
        // Steps down 1 px at a time and stops at 1 px even if the text still does not fit; text
        // measuring 130 px at 20 px against 100 px available shrinks until a measurement is at
        // most 100.
        while (textWidth > availablePaintWidth && currentTextSize > 1.0f) {
            paint?.let {
                currentTextSize += -1.0f
                it.setTextSize(currentTextSize)
            }
            paint?.setTextSize(currentTextSize)
            textWidth = paint?.measureText(text) ?: 0f
        }
        // Changing the size from onDraw makes the view lay out and draw again; on that pass the
        // text already fits and the same size is reapplied.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize)
    }
}
