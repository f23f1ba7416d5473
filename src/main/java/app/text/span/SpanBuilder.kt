package app.text.span

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View

/**
 * Builds a styled text piece by piece: each appended piece gets the style its block sets, a null
 * block leaves it plain. [hasClick] tells whether any piece reacts to clicks.
 */
class SpanBuilder {
    val text = SpannableStringBuilder()
    var hasClick = false
        private set

    /** The style of one piece; a null field leaves that part of the style as it is. */
    class Style {
        /** Text size in sp. */
        var textSize: Int? = null
        /** A colour value (not a resource id). */
        var color: Int? = null
        var textColor by this::color
        var colorId by this::color
        var underline = false
        var strikethrough = false
        var isBold = false
        var onClick: (() -> Unit)? = null
    }

    fun append(text: CharSequence, style: (Style.() -> Unit)? = null): SpanBuilder {
        val start = this.text.length
        this.text.append(text)
        style ?: return this
        val s = Style().apply(style)
        val end = this.text.length
        fun set(span: Any) = this.text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        s.textSize?.let { set(AbsoluteSizeSpan(it, true)) }
        s.color?.let { set(ForegroundColorSpan(it)) }
        if (s.underline) set(UnderlineSpan())
        if (s.strikethrough) set(StrikethroughSpan())
        if (s.isBold) set(StyleSpan(Typeface.BOLD))
        s.onClick?.let { click ->
            hasClick = true
            set(object : ClickableSpan() {
                override fun onClick(widget: View) = click()

                // Keeps the piece's own colour and underline setting instead of the link style.
                override fun updateDrawState(ds: TextPaint) {
                    s.color?.let { ds.color = it }
                    ds.isUnderlineText = s.underline
                }
            })
        }
        return this
    }

    fun span(text: CharSequence, style: (Style.() -> Unit)? = null) = append(text, style)
}
