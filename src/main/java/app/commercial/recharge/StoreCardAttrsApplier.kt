/*
 * Applies a store goods card's styled attributes: title and tips texts, then styling and throttled
 * click actions on the remaining and buy views.
 */
package app.commercial.recharge

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import app.guide.bubble.applyTouchEffect
import app.ui.common.ShapeDrawables
import io.belvinor.match.commercial.StoreGoodsCardView
import app.base.feature.databinding.CardGoodsContainerBinding
import app.push.util.setThrottledClickListener as onClick
import unnamed.TradingRecordClickAction
import io.belvinor.match.R

internal class StoreCardAttrsApplier(private val binding: CardGoodsContainerBinding, val view: StoreGoodsCardView, private val attrs: AttributeSet?, val context: Context): (TypedArray) -> Unit {
    override fun invoke(array: TypedArray) {
        // Index 1 is the title and index 0 the tips; a missing string becomes empty text.
        binding.tvTitle.text = array.getString(1)?: ""
        binding.tvTips.text = array.getString(0)?: ""
        binding.tvRemaining.run {
            background = ShapeDrawables.roundRect(R.color.card_white, radius = 8F)
            // Both click actions receive this applier rather than the card, reaching the card
            // through its public view and context; the two calls differ only in the 0 or 1 code.
            onClick(TradingRecordClickAction(0, this@StoreCardAttrsApplier))
        }
        binding.tvBuy.run {
            applyTouchEffect()
            onClick(TradingRecordClickAction(1, this@StoreCardAttrsApplier))
        }
    }
}
