/*
 * Rounded vertical card that inflates view_dialog into itself, binds the inflated children, and
 * gives the positive button a brand-coloured rounded background and a press effect.
 */
package io.belvinor.match.base

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.guide.bubble.applyPressEffect
import app.ui.DialogParams
import app.ui.common.ShapeDrawables
import io.belvinor.match.R
import io.belvinor.match.databinding.ViewDialogBinding

class DialogView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewDialogBinding

    val builder = DialogParams()

    init {
        orientation = VERTICAL
        background = ShapeDrawables.createRoundedBackground(R.color.bg_elevated, 20f)
        inflate(context, R.layout.view_dialog, this)

        binding = ViewDialogBinding.bind(this)

        // The button's corner radius is Float.MAX_VALUE, while the card itself uses 20f.
        binding.btnPositive.background = ShapeDrawables.createRoundedBackground(
            R.color.brand, Float.MAX_VALUE
        )
        binding.btnPositive.applyPressEffect()
    }
}
