/*
 * A one-line tag label cut with an ellipsis at the end, whose background and text color come from
 * applyColor, which can be called again later to restyle it.
 */
package io.belvinor.match.match.card

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ui.common.ShapeDrawables
import app.guide.bubble.dpToPx
import app.guide.bubble.getColor
import io.belvinor.match.R

class TagView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    content: String = "",
    private val accentColor: Int = R.color.text_gray,
    color: Int? = null,
    textSize: Float = 14f,
) : AppCompatTextView(context, attrs, defStyleAttr) {


    init {
        // Padding is 10 dp left and right and 3 dp top and bottom, converted to pixels for this
        // screen.
        val hPadding = dpToPx(context, 10)
        val vPadding = dpToPx(context, 3)
        setPadding(hPadding, vPadding, hPadding, dpToPx(context, 3))

        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.END

        // The single-argument setTextSize takes sp, so the default gives 14 sp.
        setTextSize(textSize)
        text = content

        applyColor(color)
    }

    fun applyColor(color: Int?) {
        // 圆角矩形背景
        background =
            ShapeDrawables.createBackground(
                color ?: R.color.ex_white,
                Float.MAX_VALUE,
                color?.let { 0f } ?: 0.5f,
                accentColor
            )

        // 文字颜色
        val textColor = getColor(context, color?.let { R.color.white } ?: accentColor)
        setTextColor(textColor)
    }
}
