/*
 * Shows one product as a selectable card. Styled attributes configure it at inflation, setData
 * fills in the quantity and a price label, and setHighlighted switches the border between a thin
 * grey stroke and a thicker orange one.
 */
package io.belvinor.match.commercial

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.guide.bubble.applyStyledAttributes as applyAttrs
import app.ui.common.ShapeDrawables
import app.commercial.recharge.GoodsSelectorAttrsApplier
import app.commercial.recharge.PriceLabelBuilder
import app.core.match.databinding.ViewItemGoodsBinding
import io.belvinor.android.core.data.ProductResponse
import io.belvinor.match.R
import io.belvinor.match.view.widget.Selector
import app.push.util.applySpanText

class GoodsSelectorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : Selector(context, attrs, 0) {

  val binding = ViewItemGoodsBinding.inflate(LayoutInflater.from(context), this)

  init {
    background = ShapeDrawables.roundRect(R.color.white, cornerRadii = 10f, strokeWidth = 1f, strokeColor = R.color.black_5)
    applyAttrs(attrs, R.styleable.GoodsSelectorView, GoodsSelectorAttrsApplier(binding, this, attrs))
  }

  override fun setHighlighted(enabled: Boolean) {
    background = ShapeDrawables.roundRect(R.color.white, cornerRadii = 10f, strokeWidth = if (enabled) 2f else 1f, strokeColor = if (enabled) R.color.orange else R.color.black_5)
  }

  fun setData(data: ProductResponse) {
    // Filling in data always makes the card visible, whatever visibility it had before.
    visibility = View.VISIBLE
    binding.tvNumber.text = data.unitAmount.toString()
    val price = data.perUnitPrice
    val discount = data.percentOff
    // Derived from percentOff, and toFloat applies only after the division: with percentOff 20 it
    // is (100 - 20) / 10 = 8.0.
    val currentDiscount = ((100 - discount) / 10).toFloat()
    binding.tvPrice.applySpanText(PriceLabelBuilder(this, price, currentDiscount))
  }

}
