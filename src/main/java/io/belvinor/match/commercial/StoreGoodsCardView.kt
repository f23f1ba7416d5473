/*
 * A store card that inflates its goods layout and applies XML attributes through
 * StoreCardAttrsApplier. Callers can then update the remaining count, show the use button with a
 * click action, and switch that button between selected and unselected styles.
 */
package io.belvinor.match.commercial

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import app.ui.common.ShapeDrawables
import app.guide.bubble.colorOf
import app.guide.bubble.applyPressEffect as igTextView
import app.guide.bubble.applyStyledAttributes as typedArray
import app.commercial.recharge.StoreCardAttrsApplier
import app.commercial.recharge.VipFeatureType
import app.base.feature.databinding.CardGoodsContainerBinding
import io.belvinor.match.R
import app.push.util.setThrottledClickListener

class StoreGoodsCardView(
  context: Context,
  attrs: AttributeSet?
) : CardView(context, attrs, 0) {
    val binding = CardGoodsContainerBinding.inflate(LayoutInflater.from(context), this)
    var commercialType: VipFeatureType? = null

    init {
        binding.tvBuy.background = ShapeDrawables.roundedBackgroundOf(R.color.waterMelon, 24f)

        typedArray(attrs, R.styleable.StoreGoodsCardView, StoreCardAttrsApplier(binding, this, attrs, context))
    }

    /**
     * Changes only tvUse's text and border colour, using waterMelon when selected and tips
     * otherwise, with a 1f border either way.
     */
    fun setSelectedStyle(isSelect: Boolean) {
        binding.tvUse.apply {
            setTextColor(context.colorOf(if (isSelect) R.color.waterMelon else R.color.tips))
            background = ShapeDrawables.roundedBackgroundOf(
                R.color.bground,
                24f,
                1f,
                if (isSelect) R.color.waterMelon else R.color.tips
            )
        }
    }

    fun setRemaining(remaining: Int) {
        binding.tvRemaining.text = "剩余次数：$remaining 次"
    }

    /**
     * Shows tvUse in the unselected style, with the same colours setSelectedStyle(false) gives,
     * and wires the click to the given callback through the throttled listener.
     */
    fun setupUseBtn(useBtnClickListener: () -> Unit) {
        binding.tvUse.apply {
            visibility = View.VISIBLE
            setTextColor(context.colorOf(R.color.tips))
            background = ShapeDrawables.roundedBackgroundOf(R.color.bground, 24f, 1f, R.color.tips)
            igTextView()
            setThrottledClickListener {
                useBtnClickListener.invoke()
            }
        }
    }
}
