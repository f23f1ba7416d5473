/*
 * Fills a recharge amount item from its styled XML attributes: the token count text, then the
 * original price and the current price side by side in one span.
 */
package app.commercial.recharge

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import app.guide.bubble.AppUtils
import app.core.match.databinding.ViewItemRechargeAmountBinding
import io.belvinor.match.commercial.RechargeAmountSelectorView
import unnamed.ConfigReceiverAction
import app.push.util.applySpanText
import io.belvinor.match.R

class RechargeAmountAttrsBinder(
  private val binding: ViewItemRechargeAmountBinding,
  private val view: RechargeAmountSelectorView,
  private val attrs: AttributeSet?,
  private val context: Context,
) : Function1<TypedArray, Unit> {

  override fun invoke(typedArray: TypedArray) {
    // Index 2 holds the token count; a missing value gives empty text instead of null.
    binding.tvTokenCount.text = typedArray.getString(2) ?: ""
    val currentPrice = typedArray.getInt(0, 0)
    val originalPrice = typedArray.getInt(1, 0)
    // Prices are printed as raw integers, so 30 gives ￥30.
    binding.tvPrice.applySpanText {
      append("￥$originalPrice", ConfigReceiverAction.CONFIG_ENABLE_A)
      append(" ￥$currentPrice") {
        color = AppUtils.color(context, R.color.accent_orange)
      }
    }
  }
}
