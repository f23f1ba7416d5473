/*
 * A selectable payment-method row: it inflates its item layout into itself, fills it from the
 * view's XML attributes through TypedArrayBinder, and redraws its rounded border when
 * setSelectedState is called.
 */
package io.belvinor.match.commercial

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.common.ShapeDrawables
import app.guide.bubble.applyStyledAttributes as typedArray
import app.commercial.recharge.TypedArrayBinder
import app.base.feature.databinding.ViewItemRechargeWayBinding
import io.belvinor.match.R
import io.belvinor.match.view.widget.Selector

class RechargeWaySelectorView(
  context: Context,
  attrs: AttributeSet?
) : Selector(context, attrs, 0) {
    private val binding = ViewItemRechargeWayBinding.inflate(LayoutInflater.from(context), this)

    init {
        background = ShapeDrawables.roundedBackgroundOf(R.color.bground, 10f, 1f, R.color.layer1)

        typedArray(attrs, R.styleable.RechargeWaySelectorView, TypedArrayBinder(binding))
    }

    /**
     * Selected rows get a 2f waterMelon border; unselected rows get the same 1f layer1 border set
     * in init, so deselecting restores the starting look.
     */
    override fun setSelectedState(selected: Boolean) {
        background = ShapeDrawables.roundedBackgroundOf(
            R.color.bground,
            10f,
            if (selected) 2f else 1f,
            if (selected) R.color.waterMelon else R.color.layer1
        )
    }
}
