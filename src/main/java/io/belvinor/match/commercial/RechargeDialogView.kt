/*
 * Builds a recharge panel that loads charge options from the server. The user picks one of four
 * amounts and either WeChat or Alipay, and the view then starts a charge for that choice. Two
 * SelectionManager groups hold the selections; the amount group is created lazily, and its
 * selectors register with it during init. Collaborator classes receive this view and reach its
 * state through public fields, amountGroupOf() and the companion createCharge. That method picks
 * the payment branch from the provider string and hands the server reply to a provider-specific
 * consumer, along with shared success and failure actions.
 */
package io.belvinor.match.commercial

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding
import app.ui.common.ShapeDrawables
import app.pref.AppPrefs
import app.state.AppCache
import app.user.UserSession
import app.net.NetworkHub
import app.guide.bubble.colorOf
import app.guide.bubble.dp as dp2pxOffset
import app.guide.bubble.applyPressEffect as igTextView
import app.guide.bubble.showIf
import app.guide.bubble.showLoading as showPayingDialog
import app.commercial.recharge.ChargeTagListenerFactory as AmountGroupInitializer
import app.commercial.recharge.BuyButtonClickHandler
import app.commercial.recharge.ChargeListConsumer
import app.commercial.recharge.CloseClickHandler
import app.commercial.recharge.CommercialViewModel
import app.commercial.recharge.PurchaseFailedAction
import app.commercial.recharge.PurchaseTokenAction
import app.commercial.recharge.RechargeBalanceTextBuilder
import app.commercial.recharge.RechargeOptionsBinder
import app.commercial.recharge.RechargeWaySelectListener
import app.commercial.recharge.VipFeatureType
import app.pay.charge.AliPayChargeConsumer
import app.pay.charge.CancelOnErrorConsumer
import app.pay.charge.WeChatChargeConsumer
import app.base.feature.databinding.ViewDialogRechargeBinding
import selection.SelectionManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import io.belvinor.android.core.data.ChargeListResponse
import io.belvinor.android.core.data.CreateAliChargeDataResponse
import io.belvinor.android.core.data.CreateWechatChargeDataResponse
import io.belvinor.android.core.data.DialogTrack
import io.belvinor.android.core.data.WalletResponse
import io.belvinor.match.R
import app.push.util.applySpanText
import app.push.util.setThrottledClickListener

/**
 * The constructor takes a feature type and a DialogTrack before the usual view arguments, so the
 * view is built in code rather than inflated from XML; this lint suppression covers that.
 */
@SuppressLint("ViewConstructor")
class RechargeDialogView @JvmOverloads constructor(
  private val commercialType: VipFeatureType?,
  val dialogTrack: DialogTrack,
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding = ViewDialogRechargeBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Provider code sent to the server; createCharge treats exactly this value as WeChat and any
     * other value as Alipay.
     */
    var selectedProvider = "WECHAT_PAY_APP"

    val chargeOptions: CommercialViewModel = CommercialViewModel()

    var ivCloseClickListener: () -> Unit = {}

    //充值成功回调
    var onSuccessListener: () -> Unit = {}

    /**
     * Built on first access by the function object AmountGroupInitializer(this); the selector1 to
     * selector4 init calls below are that first access.
     */
    private val amountGroup: SelectionManager by lazy(AmountGroupInitializer(this)) //充值档位控制

    // 支付方式选择
    private val rechargeWayGroup = SelectionManager().apply {
        setMode(1)
        onSelectListener = RechargeWaySelectListener(this@RechargeDialogView)
    }

    var mode: Int = DEFAULT_MODE

    var minimumNeedToken: Float = 0f

    val featureType: VipFeatureType?
        get() = commercialType

    fun amountGroupOf(): SelectionManager = amountGroup

    init {
        setBackgroundColor(context.colorOf(R.color.bground))
        // doOnNext stages run in declaration order, so RechargeOptionsBinder sees each response
        // only after ChargeListConsumer has handled it for chargeOptions.
        NetworkHub.defaultConfig.get("/1.0/chargeOptions/list", ChargeListResponse::class.java).asObservable()
                .doOnNext(ChargeListConsumer(chargeOptions))
                .doOnNext(RechargeOptionsBinder(this))
                .subscribe()

        updatePadding(bottom = context.dp2pxOffset(15))

        // All four amount selectors share one group and one group name and differ only by tag.
        binding.selector1.init("recharge_amount", amountGroup, "recharge_amount_select_tag_1")
        binding.selector2.init("recharge_amount", amountGroup, "recharge_amount_select_tag_2")
        binding.selector3.init("recharge_amount", amountGroup, "recharge_amount_select_tag_3")
        binding.selector4.init("recharge_amount", amountGroup, "recharge_amount_select_tag_4")

        binding.selectorWechat.init("recharge_way", rechargeWayGroup, "recharge_way_select_wechat")
        binding.selectorAlipay.init("recharge_way", rechargeWayGroup, "recharge_way_select_alipay")

        //默认选择充值微信
        rechargeWayGroup.select(true, binding.selectorWechat)
        binding.tvBuy.background = ShapeDrawables.roundedBackgroundOf(R.color.waterMelon, 50f)
        binding.tvBuy.igTextView()
        binding.tvBuy.setThrottledClickListener(BuyButtonClickHandler(this, context)) //订单支付
        binding.ivClose.setThrottledClickListener(CloseClickHandler(this, context))
        // 内存中没有钱包信息时，读取本地缓存的钱包 JSON
        val wallet = AppCache.wallet ?: GsonUtils.getGson().fromJson(AppPrefs.walletJson.get(), WalletResponse::class.java)
        // Falls back to a balance of 0 when neither source yields a wallet or the wallet has no
        // balance.
        binding.tvBalance.applySpanText(RechargeBalanceTextBuilder(this, wallet?.balance ?: 0))
    }

    /**
     * 根据开通会员类型指定subscriptionBtn
     * */
    var subscriptionBtnClickListener: (() -> Unit)? = null
        set(value) {
            // 仅在设置了监听且用户尚不是会员时显示
            binding.tvFootnote.showIf { value != null && !UserSession.requireToken().isBasicMember() }?.apply {
                // The text follows the constructor's feature type; MatchAgain and SuperLike share
                // one line, and types not listed get the generic one.
                text = when (commercialType) {
                    null -> "待补充"
                    VipFeatureType.MatchAgain -> "变身超级橙子，30次机会马上拥有"
                    VipFeatureType.RestartChat -> "变身超级橙子，「重启对话」免费用"
                    VipFeatureType.SuperLike -> "变身超级橙子，30次机会马上拥有"
                    else -> "变身超级橙子"
                }
                background = ShapeDrawables.roundedBackgroundOf(R.color.bground, 50f, 0.5f, R.color.layer1)
                igTextView()
                // The click reads the property when tapped instead of capturing value, so it calls
                // whatever listener is stored at that moment.
                setThrottledClickListener {
                    subscriptionBtnClickListener?.invoke()
                }
            }
            // Stored only after the footnote is updated; the visibility check uses the new value
            // directly, not the field.
            field = value
        }

    /**
     * Requires the context to be an AppCompatActivity, because the WeChat and Alipay consumers are
     * given it; otherwise it shows a toast and returns before any dialog opens.
     */
    private fun createCharge(optionId: String, provider: String, limit: Int) {
        val activity = context as? AppCompatActivity ?: run {
            ToastUtils.showShort("购买橙果失败，请尝试重新支付")
            return
        }

        val dialogPaying = context.showPayingDialog() // 显示「支付中」Dialog

        // Both actions receive the same paying dialog; limit is passed only to the success action.
        val success = PurchaseTokenAction(this, limit, dialogPaying)
        val fail = PurchaseFailedAction(this, dialogPaying)

        // Both branches post the same id and provider to one endpoint. They differ only in the
        // response type parsed and the consumer that handles it, and both route request errors to
        // fail through CancelOnErrorConsumer.
        if (provider == "WECHAT_PAY_APP") {
            NetworkHub.defaultConfig.post("/1.0/charges/create", CreateWechatChargeDataResponse::class.java)
                    .addParam("id", optionId)
                    .addParam("provider", provider)
                    .asObservable()
                    .doOnNext(WeChatChargeConsumer(activity, success, fail))
                    .doOnError(CancelOnErrorConsumer(fail))
                    .subscribe()
        } else {
            NetworkHub.defaultConfig.post("/1.0/charges/create", CreateAliChargeDataResponse::class.java)
                    .addParam("id", optionId)
                    .addParam("provider", provider)
                    .asObservable()
                    .doOnNext(AliPayChargeConsumer(activity, success, fail))
                    .doOnError(CancelOnErrorConsumer(fail))
                    .subscribe()
        }
    }

    companion object {
        /**
         * Gives code outside the class a way to call the private createCharge on a given view.
         */
        fun createCharge(view: RechargeDialogView, optionId: String, provider: String, limit: Int) =
            view.createCharge(optionId, provider, limit)

        const val DEFAULT_MODE = 0
    }

}
