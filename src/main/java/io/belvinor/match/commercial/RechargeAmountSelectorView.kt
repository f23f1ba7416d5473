/*
 * Shows one recharge amount as a selectable card. It is configured from its styled attributes,
 * shows a first-recharge badge on an orange rounded background, and outlines itself in thicker
 * orange while highlighted.
 */
package io.belvinor.match.commercial

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.guide.bubble.applyStyledAttributes as applyAttrs
import app.ui.common.ShapeDrawables
import app.commercial.recharge.RechargeAmountAttrsBinder
import app.core.match.databinding.ViewItemRechargeAmountBinding
import io.belvinor.match.R
import io.belvinor.match.view.widget.Selector

class RechargeAmountSelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : Selector(context, attrs, 0) {

    val binding = ViewItemRechargeAmountBinding.inflate(LayoutInflater.from(context), this)

    init {
        background = ShapeDrawables.roundRect(
            R.color.white, cornerRadii = 10f, strokeWidth = 1f, strokeColor = R.color.black_5
        )
        // The binder receives the binding, this view, the raw attributes and the context, and uses
        // them to fill in the card's content.
        applyAttrs(attrs, R.styleable.RechargeAmountSelectorView, RechargeAmountAttrsBinder(binding, this, attrs, context))
        binding.tvFirstRecharge.background = ShapeDrawables.roundRect(R.color.orange, cornerRadii = 4f)
    }

    /**
     * Rebuilds the whole background on each call: stroke width 2 in orange when enabled, otherwise
     * width 1 in black_5 as set at construction.
     */
    override fun setHighlighted(enabled: Boolean) {
        background = ShapeDrawables.roundRect(
            R.color.white,
            cornerRadii = 10f,
            strokeWidth = if (enabled) 2f else 1f,
            strokeColor = if (enabled) R.color.orange else R.color.black_5
        )
    }


}
