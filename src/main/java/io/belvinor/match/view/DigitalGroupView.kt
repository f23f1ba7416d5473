/*
 * A horizontal row of DigitalView children that shows an integer and can roll each digit to a new
 * value. Child 0 holds only the minus sign, and the other children hold digits aligned to the
 * right. figureCount counts that sign slot as well. setFigureCount rebuilds the children.
 * setBeforeNum sets the digits at once, while animateNumber animates each idle digit for 500 ms
 * and posts the finish callback after the same delay. Both first split the absolute value into
 * digits through updateDigits.
 */
package io.belvinor.match.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.guide.bubble.applyStyledAttributes as applyAttributes
import app.guide.bubble.dpToPx
import app.ui.anim.DigitalGroupAttrsApplier
import app.ui.anim.DigitalViewAnimationEndListener
import app.ui.anim.DigitalViewAnimatorListener
import io.belvinor.match.R
import kotlin.math.absoluteValue

class DigitalGroupView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    internal var interval: Int = 0 // 数字与数字的间隔
    internal var color: Int = Color.BLACK // 当前要展现的数字的颜色值
    /**
     * Index i matches child i. Slot 0 matches the sign view, and every caller skips it.
     */
    private var digits: IntArray = intArrayOf() // 数字变化的位数
    internal var figureCount: Int = 1 // 位数
    private var number: Int = 0 // 当前要展现的数字
    private var signView: View? = null // "-" 负号, 需要展示时才会展示
    internal var textSize: Int = 16 // 文字尺寸, 单位 Sp

    init {
        orientation = HORIZONTAL
        applyAttributes(attrs, R.styleable.DigitalGroupView, DigitalGroupAttrsApplier(this))
    }

    /**
     * Every child is cast to DigitalView, so adding any other kind of child makes this throw
     * ClassCastException.
     */
    private fun getChildren(): Array<DigitalView?> {
        return Array(childCount) {
            getChildAt(it) as DigitalView
        }
    }

    /**
     * 更新到每一位的数字
     */
    fun updateDigits() {
        val numberText = number.toString()
        digits = IntArray(figureCount)
        // Only the lowest figureCount digits are kept, filled from the right with zeros in front.
        // For example, figureCount 4 and number 57 give [0,0,5,7]; number 12345 gives [2,3,4,5],
        // and the 2 in slot 0 is never shown.
        val endIndex = if (numberText.length < digits.size) numberText.length else digits.size
        var j = digits.size - 1
        for (i in numberText.length - 1 downTo numberText.length - endIndex) {
            digits[j] = numberText.substring(i, i + 1).toInt()
            j--
        }
    }

    /**
     * 重新构建每一位的 View
     */
    fun rebuildChildren() {
        // Rebuilding resets every digit to zero and drops the old children, including the old sign
        // view.
        digits = IntArray(figureCount)
        removeAllViews()
        for (i in 0 until figureCount) {
            val digital = DigitalView(context)
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // Only children after the first get a left margin, so the spacing falls between
            // neighbors.
            if (i > 0) {
                params.leftMargin = interval
            } else {
                // the first child only shows the minus sign
                signView = digital
                digital.visibility = View.GONE
                digital.dashMode = true
                digital.setTextSize(digital.dashTextSize)
                digital.invalidate()
            }
            digital.layoutParams = params
            digital.setTextColor(color)
            digital.setTextSize(textSize)
            addView(digital)
        }
    }

    /**
     * 用户触发的动画变化
     *
     * @param finalNum 变化的数字
     * @param onFinishCallback 回调，必须调用
     */
    fun animateNumber(finalNum: Int, onFinishCallback: () -> Unit) {
        // The sign view shows only for negative values. The digits are always taken from the
        // absolute value.
        signView?.isVisible = finalNum < 0
        number = finalNum.absoluteValue

        updateDigits()

        getChildren().forEachIndexed { index, digital ->
            if (index != 0 && digital != null) {
                var digit = digits[index] // 当前位上应该展现的数字
                // Digits in dash mode or still animating are skipped. A second call during a
                // running roll leaves those digits where they are for that call.
                if (!digital.dashMode && !digital.isAnimating) {
                    if (digit < 0) digit = 0
                    else if (digit > 9) digit = 9
                    digital.startNumber = digit
                    // The offset rolls from its current value to viewHeight times the digit. For
                    // example, digit 7 with a viewHeight of 40 ends at offset 280.
                    val animator = ValueAnimator.ofInt(digital.offset, digital.viewHeight * digit)
                    animator.duration = 500L
                    animator.addUpdateListener(DigitalViewAnimatorListener(digital))
                    animator.addListener(DigitalViewAnimationEndListener(digital))
                    animator.start()
                    digital.isAnimating = true
                }
            }
        }
        // The callback is posted after a fixed 500 ms that matches the animator duration. It is
        // posted even when no digit started animating.
        postDelayed(OnFinishRunnable(onFinishCallback), 500L)
    }

    /**
     * 非用户触发的展式结果展现
     *
     * @param finalNum 变化的数字
     */
    fun setBeforeNum(finalNum: Int) {
        // Unlike animateNumber, this sets each digit directly through setStartNum with no animator
        // and no callback.
        signView?.isVisible = finalNum < 0
        number = finalNum.absoluteValue
        var digit: Int
        updateDigits()
        getChildren().forEachIndexed { index, digital ->
            if (index != 0 && digital != null) {
                digit = digits[index]
                digital.setStartNum(digit)
            }
        }
    }

    /**
     * 设置数字颜色
     *
     * @param color colorInt
     */
    fun setColor(color: Int) {
        this.color = color
        getChildren().forEach {
            it?.setTextColor(this.color)
        }
        invalidate()
    }

    /**
     * 设置位数
     *
     * @param figureCount 位数
     */
    fun setFigureCount(figureCount: Int) {
        // Values below 1 are ignored. For example, setFigureCount(3) builds 4 children: the sign
        // slot and 3 digits.
        if (figureCount < 1) return
        // + 1 保证负号始终在第一位
        this.figureCount = figureCount + 1
        rebuildChildren()
        requestLayout()
        invalidate()
    }

    /**
     * 数字与符号的间距
     *
     * @param interval dp
     */
    fun setInterval(interval: Int) {
        if (interval < 0) return
        // Converts dp to px with the system density, rounding to the nearest pixel. For example, 4
        // dp at a density of 2.75 gives 11 + 0.5 = 11.5, which truncates to 11.
        this.interval = (interval * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        for (i in 0 until childCount) {
            val child = getChildAt(i) as DigitalView
            // Fresh WRAP_CONTENT params replace each child's existing ones, so any other layout
            // settings on the children are lost.
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            if (i > 0) {
                params.leftMargin = this.interval
            }
            child.layoutParams = params
        }
        requestLayout()
    }

    /**
     * 字体尺寸
     *
     * @param textSize sp
     */
    fun setTextSize(textSize: Int) {
        this.textSize = textSize
        getChildren().forEach {
            it?.setTextSize(this.textSize)
        }
        invalidate()
    }

    /**
     * Wraps the finish callback in a Runnable so postDelayed can run it on the view's message
     * queue.
     */
    private class OnFinishRunnable(private val callback: () -> Unit) : Runnable {
        override fun run() {
            callback.invoke()
        }
    }
}
