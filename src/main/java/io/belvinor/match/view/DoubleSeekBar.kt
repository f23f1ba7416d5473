/*
 * Draws a horizontal range picker with two round thumbs on a track and lets the user drag either
 * one to choose a sub-range of minValue..maxValue, 18..60 by default. Thumb positions are kept in
 * pixels as each thumb's left edge, while selectedMin and selectedMax are whole values. onLayout
 * and setSelectedRange map values to pixels, and each move event maps pixels back with rounding.
 * ACTION_DOWN picks a thumb by x alone; each move updates the selection and calls onSeekChanging,
 * and ACTION_UP calls onSeekEnd. The thumb pressed last is drawn on top.
 */
package io.belvinor.match.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.guide.bubble.AppUtils
import io.belvinor.match.R

class DoubleSeekBar : View {

    /**
     * Callbacks receive selected values, not pixels: onSeekChanging on each move during a drag,
     * onSeekEnd on ACTION_UP.
     */
    interface OnActionListener {
        fun onSeekChanging(min: Int, max: Int)

        fun onSeekEnd(min: Int, max: Int)
    }

    /** 滑块宽度 */
    private val thumbWidth: Int
    /** 滑道高度 */
    private val trackHeight: Float
    /** 滑道起始位置 */
    private var trackStart: Float = 0f
    /** 滑道终止位置 */
    private var trackEnd: Float = 0f
    /** 滑道起始padding */
    private val startPadding: Float
    /** 滑道终止padding */
    private val endPadding: Float

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** 左滑块 surface x */
    private var leftThumbX: Float = 0f
    /** 左滑块 surface y */
    private var leftThumbY: Float = 0f
    /** 右滑块 surface x */
    private var rightThumbX: Float = 0f
    /** 右滑块 surface y */
    private var rightThumbY: Float = 0f

    /** 拖拽的滑块 0-无，1-左滑块，2-右滑块 */
    private var dragThumb = 0

    private var actionListener: OnActionListener? = null

    /** 最大值 */
    var maxValue = 0
    /** 最小值 */
    var minValue = 0
    /** 最小选择值 */
    private var selectedMin = 0
    /** 最大选择值 */
    private var selectedMax = 0

    /** 特殊处理，显示的顲左滑块放上面 */
    private var activeThumb = 0

    private var defaultWidth = 0
    private var defaultHeight = 0

    init {
        /* 初始化宽高 */
        thumbWidth = AppUtils.dpToPx(context, 20)
        trackHeight = AppUtils.dpToPxFloat(context, 4)
        startPadding = AppUtils.dpToPxFloat(context, 15)
        endPadding = AppUtils.dpToPxFloat(context, 15)

        // The track and highlight colours are fixed here; only thumbPaint changes colour while
        // drawing.
        trackPaint.color = AppUtils.getColor(context, R.color.d_selecting)
        selectedPaint.color = AppUtils.getColor(context, R.color.c_main)

        /* 初始化最大最小值为 18~60 */
        maxValue = 60
        minValue = 18
        // The selection starts at the full range, so the first layout puts the thumbs at both
        // track ends.
        selectedMin = 18
        selectedMax = 60
        // Used by onMeasure in place of any dimension whose mode is AT_MOST.
        defaultWidth = AppUtils.dpToPx(context, 100)
        defaultHeight = AppUtils.dpToPx(context, 50)

        // A software layer lets the shadow layer that the thumb drawing sets on thumbPaint show on
        // ovals, which hardware-accelerated drawing does not render on older platforms.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        viewWidth = width
        viewHeight = height

        trackStart = startPadding
        // trackEnd is the last left-edge x for a thumb, so the right thumb's 20 dp oval ends at
        // the padding; at density 1 on a 300 px view, trackStart is 15 and trackEnd is 300 − 15 −
        // 20 = 265.
        trackEnd = viewWidth - endPadding - thumbWidth

        // Every layout pass places both thumbs at the selected range (the track ends by default).
        leftThumbX = trackStart + (selectedMin - minValue) * (trackEnd - trackStart) / (maxValue - minValue)
        // Integer halves of height and thumbWidth are used: height 50, trackHeight 4 and
        // thumbWidth 20 give 25 − 2 − 10 = 13, so the oval spans y 13 to 33.
        leftThumbY = height / 2 - trackHeight / 2 - thumbWidth / 2

        // With track 15..265 and range 18..60, selectedMax 60 gives 15 + 42 × 250 / 42 = 265, and
        // a value of 30 would give 15 + 12 × 250 / 42 ≈ 86.4.
        rightThumbX = trackStart + (selectedMax - minValue) * (trackEnd - trackStart) / (maxValue - minValue)
        rightThumbY = height / 2 - trackHeight / 2 - thumbWidth / 2

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super sets the measured size first; only AT_MOST dimensions are replaced by the
        // defaults, and when neither dimension is AT_MOST the super result stands.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(defaultWidth, defaultHeight)
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(defaultWidth, heightSize)
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, defaultHeight)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val viewX = event.x
                val viewY = event.y

                // Only x decides: a press left of the left thumb's right edge grabs the left
                // thumb, one right of the right thumb's left edge grabs the right thumb, and one
                // between them grabs none; when the thumbs overlap, the left check wins.
                if (viewX < leftThumbX + thumbWidth) {
                    dragThumb = 1
                    activeThumb = 1
                } else if (viewX > rightThumbX) {
                    dragThumb = 2
                    activeThumb = 2
                } else {
                    dragThumb = 0
                    activeThumb = 0
                }

                // Returning true only when a thumb is grabbed keeps the following move and up
                // events coming to this view; otherwise super.onTouchEvent decides.
                if (dragThumb != 0) {
                    postInvalidate()
                    return true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val viewX = event.x
                when (dragThumb) {
                    1 -> {
                        // The left thumb follows the finger only while x is at or right of
                        // trackStart and the value gap to the right thumb passes isValidSelection;
                        // a rejected move leaves it at its last accepted x.
                        var valueGap = rangeFromPixels(viewX, rightThumbX)
                        if (viewX >= trackStart && isValidSelection(valueGap)) {
                            leftThumbX = viewX
                        }
                    }
                    2 -> {
                        var valueGap = rangeFromPixels(leftThumbX, viewX)
                        // Mirror of the left case: the right thumb must stay at or left of
                        // trackEnd.
                        if (viewX <= trackEnd && isValidSelection(valueGap)) {
                            rightThumbX = viewX
                        }
                    }
                }
                // Both values are recomputed from pixels on every move, even a rejected one: x
                // 86.4 on track 15..265 gives round(42 × 71.4 / 250) + 18 = 30.
                selectedMin =
                    AppUtils.roundToInt((maxValue - minValue) * (leftThumbX - trackStart) / (trackEnd - trackStart)) + minValue
                selectedMax =
                    AppUtils.roundToInt((maxValue - minValue) * (rightThumbX - trackStart) / (trackEnd - trackStart)) + minValue
                actionListener?.onSeekChanging(selectedMin, selectedMax)
                postInvalidate()
                return true
            }
            MotionEvent.ACTION_UP -> {
                // activeThumb keeps the thumb just released on top in onDraw; clearing dragThumb
                // means later moves without a new press move no thumb.
                activeThumb = dragThumb
                dragThumb = 0
                actionListener?.onSeekEnd(selectedMin, selectedMax)
                postInvalidate()
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Returns the value gap between two pixel positions, rounding each end separately just as the
     * move handler does, so the checked gap matches the values that will be stored.
     */
    private fun rangeFromPixels(curLeftPixels: Float, curRightPixels: Float): Int {
        return AppUtils.roundToInt(
            (maxValue - minValue).toFloat()
                    * (curRightPixels - trackStart)
                    / (trackEnd - trackStart)
        ) + minValue -
                (AppUtils.roundToInt(
                    (maxValue - minValue).toFloat()
                            * (curLeftPixels - trackStart)
                            / (trackEnd - trackStart)
                ) + minValue)
    }

    /**
     * Accepts gaps of two or more. A gap of one is accepted only while the current selection is
     * not already one apart, and zero or negative gaps (crossed thumbs) are refused. From 30..32,
     * moving the left thumb to 31 is accepted; at 31..32 a further gap-one move is refused.
     */
    private fun isValidSelection(step: Int): Boolean {
        if (step > 1) {
            return true
        }

        if (step - 1 == 0 && selectedMax - selectedMin != 1) {
            return true
        }

        return false
    }

    /**
     * Copied from width and height in onLayout; onDraw reads these, and they are 0 until the first
     * layout.
     */
    private var viewWidth = 0
    private var viewHeight = 0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        trackPaint.isAntiAlias = true

        // The drawn track runs from startPadding to viewWidth − endPadding, wider than the
        // trackStart..trackEnd span the thumbs use, and gets rounded ends from circles of radius
        // trackHeight / 2.
        val left = startPadding
        val right = viewWidth - endPadding

        canvas.drawCircle(
            left + trackHeight / 2f, (viewHeight / 2).toFloat(),
            trackHeight / 2f, trackPaint
        )
        canvas.drawCircle(
            right - trackHeight / 2f, (viewHeight / 2).toFloat(),
            trackHeight / 2f, trackPaint
        )
        canvas.drawRect(
            RectF(
                left + trackHeight / 2f, (viewHeight / 2).toFloat() - trackHeight / 2f,
                right - trackHeight / 2f, (viewHeight / 2).toFloat() + trackHeight / 2f
            ), trackPaint
        )

        // Thumb centres are x plus half of thumbWidth, truncated to whole pixels.
        val leftThumbCenterX = (leftThumbX + thumbWidth / 2).toInt()
        val rightThumbCenterX = (rightThumbX + thumbWidth / 2).toInt()

        // selectedPaint covers the track from the left end to the left thumb's centre and from the
        // right thumb's centre to the right end; the stretch between the thumbs keeps the track
        // colour.
        if (leftThumbCenterX.toFloat() > left) {
            canvas.drawCircle(
                left + trackHeight / 2f, (viewHeight / 2).toFloat(),
                trackHeight / 2f, selectedPaint
            )
            canvas.drawRect(
                RectF(
                    left + trackHeight / 2f, (viewHeight / 2).toFloat() - trackHeight / 2f,
                    leftThumbCenterX.toFloat(), (viewHeight / 2).toFloat() + trackHeight / 2f
                ), selectedPaint
            )
        }
        if (rightThumbCenterX.toFloat() < right) {
            canvas.drawCircle(
                right - trackHeight / 2f, (viewHeight / 2).toFloat(),
                trackHeight / 2f, selectedPaint
            )
            canvas.drawRect(
                RectF(
                    rightThumbCenterX.toFloat(), (viewHeight / 2).toFloat() - trackHeight / 2f,
                    right - trackHeight / 2f, (viewHeight / 2).toFloat() + trackHeight / 2f
                ), selectedPaint
            )
        }
        // Whatever is drawn last sits on top: the left thumb after a left press, otherwise the
        // right thumb, including before any touch.
        if (activeThumb == 1) {
            /* 注意前置遮罩逻辑 */
            drawRightThumb(canvas)
            drawLeftThumb(canvas)
        } else {
            drawLeftThumb(canvas)
            drawRightThumb(canvas)
        }
    }

    /**
     * Draws a white 20 dp disc with a 10 px blur shadow, then clears the shadow with radius 0 and
     * draws an inner disc inset 3 dp per side, 14 dp wide, in the track colour; the outer size
     * matches thumbWidth, so rightThumbX is the disc's left edge.
     */
    private fun drawRightThumb(canvas: Canvas) {
        thumbPaint.setShadowLayer(
            10f, 0f, 0f,
            AppUtils.getColor(context, R.color.d_selecting)
        )
        thumbPaint.color = AppUtils.getColor(context, R.color.white)
        canvas.drawOval(
            RectF(
                rightThumbX, rightThumbY, rightThumbX + AppUtils.dpToPx(
                    context,
                    20
                ), rightThumbY + AppUtils.dpToPx(context, 20)
            ), thumbPaint
        )
        thumbPaint.setShadowLayer(
            0f, 0f, 0f,
            AppUtils.getColor(context, R.color.d_selecting)
        )
        thumbPaint.color = AppUtils.getColor(context, R.color.d_selecting)
        canvas.drawOval(
            RectF(
                rightThumbX + AppUtils.dpToPx(context, 3), rightThumbY + AppUtils.dpToPx(
                    context,
                    3
                ), rightThumbX + AppUtils.dpToPx(context, 17), rightThumbY + AppUtils.dpToPx(context, 17)
            ), thumbPaint
        )
    }

    /**
     * Same drawing as drawRightThumb, placed at the left thumb's position.
     */
    private fun drawLeftThumb(canvas: Canvas) {
        thumbPaint.setShadowLayer(
            10f, 0f, 0f,
            AppUtils.getColor(context, R.color.d_selecting)
        )
        thumbPaint.color = AppUtils.getColor(context, R.color.white)
        canvas.drawOval(
            RectF(
                leftThumbX, leftThumbY, leftThumbX + AppUtils.dpToPx(
                    context,
                    20
                ), leftThumbY + AppUtils.dpToPx(context, 20)
            ), thumbPaint
        )
        thumbPaint.setShadowLayer(
            0f, 0f, 0f,
            AppUtils.getColor(context, R.color.d_selecting)
        )
        thumbPaint.color = AppUtils.getColor(context, R.color.d_selecting)
        canvas.drawOval(
            RectF(
                leftThumbX + AppUtils.dpToPx(context, 3), leftThumbY + AppUtils.dpToPx(
                    context,
                    3
                ), leftThumbX + AppUtils.dpToPx(context, 17), leftThumbY + AppUtils.dpToPx(context, 17)
            ), thumbPaint
        )
    }

    /**
     * Maps values to pixels at the same scale as onLayout, written as division by values per
     * pixel: 30 on track 15..265 over 18..60 gives 15 + 12 / (42 / 250) ≈ 86.4. Values are not
     * clamped and the listener is not called. Before the first layout the track span is 0, so both
     * x values come out 0, and the next onLayout recomputes them from the stored selection.
     */
    fun setSelectedRange(min: Int, max: Int) {
        leftThumbX = trackStart + (min - minValue) / ((maxValue - minValue) / (trackEnd - trackStart))
        rightThumbX = trackStart + (max - minValue) / ((maxValue - minValue) / (trackEnd - trackStart))
        selectedMin = min
        selectedMax = max
        postInvalidate()
    }

    @JvmName("updateMaxValue")
    fun setMaxValue(maxValue: Int) {
        this.maxValue = if (maxValue >= 0) maxValue else 0
    }

    @JvmName("updateMinValue")
    fun setMinValue(minValue: Int) {
        this.minValue = if (minValue >= 0) minValue else 0
    }

    /**
     * Only one listener is held; a later call replaces it.
     */
    fun setOnActionListener(listener: OnActionListener) {
        actionListener = listener
    }
}
