/*
 * Applies a goods item's styled attributes: a number label on the item binding and a price line
 * with an optional discount suffix on the selector view.
 */
package app.commercial.recharge

import android.content.res.TypedArray
import android.util.AttributeSet
import app.guide.bubble.compatColor
import io.belvinor.match.commercial.GoodsSelectorView
import app.core.match.databinding.ViewItemGoodsBinding
import app.push.util.applySpanText
import io.belvinor.match.R

internal class GoodsSelectorAttrsApplier(private val binding: ViewItemGoodsBinding, private val view: GoodsSelectorView, private val attrs: AttributeSet?): (TypedArray) -> Unit {
    override fun invoke(array: TypedArray) {
        // A missing string at index 2 becomes an empty label instead of null.
        binding.tvNumber.text = array.getString(2)?: ""
        val value = array.getInt(1, 0)
        val discount = array.getFloat(0, -1F)
        view.binding.tvPrice.applySpanText {
            append("${value}橙果/次\n", null)
            // The -1 default, zero and values of 10 or more show no discount; e.g. with value 3
            // and discount 8.5 the line reads "3橙果/次" and then "8.5折" in smaller orange text.
            if (discount > 0F && discount < 10F) {
                append("${discount}折") {
                    textSize = 12
                    textColor = view.context.compatColor(R.color.accent_orange)
                }
            }
        }
    }
}
