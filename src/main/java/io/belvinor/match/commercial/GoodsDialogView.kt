/*
 * Presents a purchase dialog for one VipFeatureType. At construction it requests the products for
 * the type's category, hands each emitted list to GoodsListConsumer, and binds three option groups
 * to one SelectionManager whose events go to GoodsTagSelectListener. Buy and close taps go to
 * listener objects that receive this view, and the public callbacks, count and balance are the
 * state those helpers read or set. The title and subtitle come from the feature's ordinal, and the
 * balance label is built once from the wallet.
 */
package io.belvinor.match.commercial

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.guide.bubble.applyPressEffect as expand
import app.guide.bubble.extraFriendCount as extraBrowseCount
import app.guide.bubble.getColorCompat
import app.guide.bubble.AppUtils.getGreetingTarget as partnerPronoun
import app.guide.bubble.AppUtils.getProductCategory as productChannel
import app.state.AppCache
import app.ui.common.ShapeDrawables
import app.pref.AppPrefs
import app.commercial.recharge.CommercialViewModel
import app.commercial.recharge.GoodsBuyClickListener
import app.commercial.recharge.GoodsCloseClickListener
import app.commercial.recharge.GoodsListConsumer
import app.commercial.recharge.GoodsTagSelectListener
import app.commercial.recharge.RemainingCountBuilder
import app.commercial.recharge.VipFeatureType
import app.core.match.databinding.ViewDialogGoodsBinding
import selection.SelectionManager
import io.belvinor.android.core.data.DialogTrack
import io.belvinor.android.core.data.WalletResponse
import io.belvinor.match.R
import app.webview.hybrid.GsonHolder
import app.push.util.applySpanText
import app.push.util.setThrottledClickListener

/**
 * The constructor takes the feature, flag and track arguments ahead of Context, so this view
 * cannot be inflated from XML and must be built in code.
 */
@SuppressLint("ViewConstructor")
class GoodsDialogView @JvmOverloads constructor(
  internal val type: VipFeatureType, internal val enabled: Boolean,
  internal val dialogTrack: DialogTrack,
  context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

  val binding = ViewDialogGoodsBinding.inflate(LayoutInflater.from(context), this)

  val dataSource = CommercialViewModel()

  private val eventTracker = SelectionManager().apply {
    setMode(1)
    listener = GoodsTagSelectListener(this@GoodsDialogView)
  }
  var count = DEFAULT_INDEX

  // Cached wallet first, then the one stored in preferences
  val balance: Int
    get() {
      // Reread on every access: the cached wallet wins, otherwise the stored JSON is parsed, and
      // with neither the balance is 0.
      val wallet = AppCache.wallet ?: GsonHolder.fromJson(AppPrefs.walletJson.get(), WalletResponse::class.java)
      return wallet?.balance ?: 0
    }

  private fun setBtnBuyText(count: Int) {
    binding.tvBuy.text = "使用${count}橙果兑换"
  }

  fun balance(): Int = balance

  val selectHelper: SelectionManager
    get() = eventTracker

  fun updateBuyText(count: Int) = setBtnBuyText(count)

  var onSuccessListener: () -> Unit = {}

  var ivCloseClickListener: () -> Unit = {}

  var chargeDialogSubscriptionBtnClickListener: (() -> Unit)? = null

  init {
    setBackgroundColor(context.getColorCompat(R.color.white))
    // Loading starts in the constructor, and each list the stream emits reaches GoodsListConsumer
    // along with this view.
    dataSource.getProducts(productChannel(type))
      .doOnNext(GoodsListConsumer(this))
      .subscribe()
    binding.run {
      // All three groups register on the shared manager under the same "goods" key, each with its
      // own tag.
      grpOne.bind("goods", eventTracker, "goods_select_one_tag")
      grpTwo.bind("goods", eventTracker, "goods_select_two_tag")
      grpThree.bind("goods", eventTracker, "goods_select_three_tag")
    }
    binding.tvBuy.background = ShapeDrawables.roundRect(R.color.orange, cornerRadii = 50f)
    binding.tvBuy.expand()
    binding.tvBuy.setThrottledClickListener(GoodsBuyClickListener(binding, this, context))
    binding.ivClose.setThrottledClickListener(GoodsCloseClickListener(this, context))
    // Chosen by ordinal, so reordering the VipFeatureType constants changes which text appears;
    // ordinals past 2 fall back to the generic texts.
    binding.tvTitle.text = when (type.ordinal) {
      0 -> "很想认识${partnerPronoun()}"
      1 -> "重启对话"
      2 -> "多认识${extraBrowseCount()}位新朋友"
      else -> "购买"
    }
    binding.tvSubtitle.text = when (type.ordinal) {
      0 -> "解锁特殊标识，让${partnerPronoun()}更快看到你，匹配率翻倍"
      1 -> "增加新的3天对话时间"
      2 -> "每天仅限使用1次，更有可能遇到喜欢的人"
      else -> ""
    }
    binding.tvBalance.applySpanText(RemainingCountBuilder(this))
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }

}
