/*
 * Shows the membership purchase screen: it loads the user's subscription status and the purchase
 * options, lets the user pick one of three option views, and starts a payment for the chosen one.
 * Status flows from createObservable into commercialViewModel, where the tracking lambda and
 * SubscriptionStatusObserver read it. Selection is shared through selectedTagIndex, which the
 * SelectionManager listener sets from a view's tag and the subscribe click uses to index
 * subscriptionOptionsLiveData, so tag order must match option order. A successful payment goes
 * through OnPaymentSuccess, whose status refresh ends in RefreshAction calling loadData again.
 */
package app.match.subscription

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.base.BaseBindingFragment
import app.commercial.recharge.CommercialViewModel
import app.commercial.recharge.UserSubscriptionStatusConsumer
import app.commercial.recharge.VipFeatureType
import app.guide.bubble.AppUtils
import app.guide.bubble.AppUtils.applyTextStyle
import app.guide.bubble.AppUtils.getDrawable
import app.guide.bubble.AppUtils.showLoadingDialog as createLoadingDialog
import app.guide.bubble.dpToPx
import app.guide.bubble.getColor
import app.guide.bubble.trackClick
import app.guide.bubble.isMale
import app.match.track.SubscriptionRequest
import app.net.NetworkHub
import app.pay.charge.AliSubscriptionConsumer
import app.pay.charge.DetailItem
import app.pay.charge.PrintErrorConsumer
import app.push.util.applySpanText
import app.push.util.hideNavigationBar
import app.push.util.setThrottledClickListener
import selection.SelectionManager
import app.ui.common.DrawableTint
import app.ui.common.ShapeDrawables
import app.ui.decoration.GridSpacingDecoration
import com.ralrero.match.proto.PageName
import io.belvinor.android.core.data.CreateAliSubscriptionDataResponse
import io.belvinor.android.core.data.UserSubscriptionStatusResponse
import io.belvinor.match.R
import io.belvinor.match.databinding.FragmentSubscriptionBinding

class SubscriptionFragment : BaseBindingFragment<FragmentSubscriptionBinding>() {

    /**
     * Index into subscriptionOptionsLiveData for the subscribe click; it stays 0 (the first
     * option) until the selection listener fires.
     */
    private var selectedTagIndex = TAG_INDEX_START

    override fun isAutoTracking() = false

    override fun isTrackingEnabled() = false

    override fun isSpecialPage() = true

    override fun unspecifiedPageName() = PageName.SETTING_MEMBERSHIP

    /**
     * Built directly rather than through a provider, so its LiveData belongs to this fragment
     * instance and is shared with the payment callbacks via the public property.
     */
    val commercialViewModel = CommercialViewModel()

    /**
     * trackingAction reads subscriptionStatusLiveData, which the preceding
     * UserSubscriptionStatusConsumer is given to update; swapping the two doOnNext steps would
     * configure tracking before that update.
     */
    override fun createObservable() =
        NetworkHub.request<UserSubscriptionStatusResponse>("/1.0/subscriptions/get")
                .asObservable()
                .doOnNext(UserSubscriptionStatusConsumer(commercialViewModel))
                .doOnNext { AppUtils.configureTracking(this, trackingAction) }

    /**
     * Each read returns a new lambda, and the status is fetched when the lambda runs, not when the
     * property is read, so it may be null before the first response.
     */
    override val trackingAction: EventTrackingAction
        get() = {
            val status = commercialViewModel.subscriptionStatusLiveData.value
            userInfoBuilder = UserStatusUpdater(status)
            paymentInfoBuilder = PaymentInfoUpdater(status)
        }

    private val selectorModel by lazy {
        SelectionManager().apply {
            setMode(1)
            listener = object : SelectionManager.SelectionListener {
                override fun onSelectionChanged(single: String?, tag: String?, isSelected: Boolean) {
                    // Maps the tag of the changed view to an option index, e.g. tag_2 gives 1; any
                    // other tag, including null, falls to index 2.
                    selectedTagIndex = when (tag) {
                        "recharge_amount_select_tag_1" -> TAG_INDEX_START
                        "recharge_amount_select_tag_2" -> TAG_INDEX_START + 1
                        else -> TAG_INDEX_START + 2
                    }
                }
            }
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> FragmentSubscriptionBinding =
        FragmentSubscriptionBinding::inflate

    override fun getViewCreatedCallback(): (FragmentSubscriptionBinding) -> Unit =
        { binding ->
            with(binding) {
                // The app bar sits under the status bar, so it is padded by the status bar height
                val context = context2
                // getIdentifier returns 0 when the dimension does not exist, in which case the app
                // bar gets no extra top padding.
                val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
                val statusBarHeight = if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0
                appbar.setPadding(
                        appbar.paddingLeft,
                        statusBarHeight,
                        appbar.paddingRight,
                        appbar.paddingBottom)

                toolbar.navigationIcon =
                        DrawableTint.tintDrawable(getDrawable(context2, R.drawable.icon_details_start), -1)

                // Back navigation closes the hosting activity, not just this fragment.
                toolbar.setNavigationOnClickListener {
                    finishActivity()
                }

                toolbar.title = "超级橙子"
                toolbar.setTitleTextColor(Color.WHITE)


                commercialViewModel.getSubscriptionOptions()
                        .doOnNext {
                            // Only the first option marked default is selected; with defaults at
                            // indexes 0 and 2, only amount1 is selected.
                            var haveSelected = false
                            it.data.onEachIndexed { index, dto ->
                                val optionView = when (index) {
                                    0 -> amount1
                                    1 -> amount2
                                    else -> amount3
                                }
                                optionView.setData(dto)
                                if (dto.default && !haveSelected) {
                                    haveSelected = true
                                    selectorModel.select(true, optionView)
                                }
                            }
                        }
                        .subscribe()

                requireActivity().hideNavigationBar()


                // The observer updates the binding on each status change while the fragment's
                // lifecycle is at least started.
                with(commercialViewModel.subscriptionStatusLiveData) {
                    observe(this@SubscriptionFragment,
                            SubscriptionStatusObserver(binding))
                }

                loadIfNotLoaded()

                // These tag strings must match the listener's when branches, otherwise a selection
                // maps to index 2.
                amount1.bindSelector("recharge_amount", selectorModel, "recharge_amount_select_tag_1")
                amount2.bindSelector("recharge_amount", selectorModel, "recharge_amount_select_tag_2")
                amount3.bindSelector("recharge_amount", selectorModel, "recharge_amount_select_tag_3")


                // Two columns for the feature grid.
                recyclerView.layoutManager = GridLayoutManager(context2, 2)

                recyclerView.adapter = SubscriptionDetailHorItem().apply {
                    // The male list has seven features, including ActivateMaleInboxCard; the other
                    // list has the remaining six in the same order.
                    addData(if (isMale()) {
                        listOf(
                                DetailItem(R.drawable.icon_2x_calling, "2倍匹配机会", "每天1次「多认识20位新朋友」", VipFeatureType.MatchAgain),
                                DetailItem(R.drawable.icon_super_loke, "很想认识TA", "每天1次，成功率直翻4倍", VipFeatureType.SuperLike),
                                DetailItem(R.drawable.icon_restart_chat, "重启过期对话", "每月5次，延长对话让故事继续", VipFeatureType.RestartChat),
                                DetailItem(R.drawable.icon_girl_like, "查看喜欢你的人", "直接匹配，马上聊天", VipFeatureType.ActivateMaleInboxCard),
                                DetailItem(R.drawable.icon_match_prece, "定制筛选条件", "只看自己喜欢的类型", VipFeatureType.VipPreference),
                                DetailItem(R.drawable.icon_location, "定位随心换", "任意更换所在地，认识不一样的TA", VipFeatureType.LocationRoam),
                                DetailItem(R.drawable.icon_select, "精选优质用户", "每天多认识8位优质新朋友", VipFeatureType.MatchFeatured))
                    } else {
                        listOf(
                                DetailItem(R.drawable.icon_2x_calling, "2倍匹配机会", "每天1次「多认识20位新朋友」", VipFeatureType.MatchAgain),
                                DetailItem(R.drawable.icon_super_loke, "很想认识TA", "每天1次，成功率直翻4倍", VipFeatureType.SuperLike),
                                DetailItem(R.drawable.icon_restart_chat, "重启过期对话", "每月5次，延长对话让故事继续", VipFeatureType.RestartChat),
                                DetailItem(R.drawable.icon_match_prece, "定制筛选条件", "只看自己喜欢的类型", VipFeatureType.VipPreference),
                                DetailItem(R.drawable.icon_location, "定位随心换", "任意更换所在地，认识不一样的TA", VipFeatureType.LocationRoam),
                                DetailItem(R.drawable.icon_select, "精选优质用户", "每天多认识8位优质新朋友", VipFeatureType.MatchFeatured)
                        )
                    }
                    )
                }
                // The 15 dp spacing is converted to pixels against the activity's display metrics.
                recyclerView.addItemDecoration(GridSpacingDecoration(requireActivity().dpToPx(15), ItemSpanSizeProvider()))


                // The first two gradient stops share one color, so with BOTTOM_TOP the lower part
                // stays solid and only the top blends into color_gradient_top.
                tvSubscribe.background = ShapeDrawables.createGradientWithStroke(
                        30f, 30f, intArrayOf(getColor(tvSubscribe.context, R.color.color_FFC644), getColor(tvSubscribe.context, R.color.color_FFC644), getColor(tvSubscribe.context, R.color.color_gradient_top)), GradientDrawable.Orientation.BOTTOM_TOP)


                applyTextStyle(tvSubscribe)


                tvSubscribe.setThrottledClickListener {
                    // getOrNull makes a click do nothing, tracking included, when options have not
                    // loaded or the selected index is past the list end; e.g. two options and
                    // index 2 give null.
                    commercialViewModel.subscriptionOptionsLiveData
                            .value?.getOrNull(selectedTagIndex)?.let { notice ->
                                val activity = (context2 as? AppCompatActivity)

                                // Without an AppCompatActivity there is nothing to launch the
                                // payment from, so only the toast is shown, while the click is
                                // still tracked below.
                                if (activity == null) {
                                    toast("订阅失败，请尝试重新支付")
                                } else {
                                    // One loading dialog is shared by both callbacks, so whichever
                                    // outcome runs is what dismisses it.
                                    val notAlert = createLoadingDialog(context2)
                                    val onPaymentSuccess = OnPaymentSuccess(this@SubscriptionFragment, notAlert)
                                    val onPaymentFailed = OnPaymentFailed(this@SubscriptionFragment, notAlert)
                                    val paymentId = notice.id
                                    // The created subscription data goes to
                                    // AliSubscriptionConsumer together with both callbacks, while
                                    // a request error is routed through PrintErrorConsumer to
                                    // onPaymentFailed.
                                    NetworkHub.post<CreateAliSubscriptionDataResponse>("/1.0/subscriptions/create")
                                            .addParam("subscriptionOptionId", paymentId)
                                            .asObservable()
                                            .doOnNext(AliSubscriptionConsumer(activity,
                                                    notice, onPaymentSuccess, onPaymentFailed))
                                            .doOnError(PrintErrorConsumer(onPaymentFailed))
                                            .subscribe()
                                }

                                // The click is tracked right away, independent of the payment's
                                // outcome, with empty strings when no status has loaded yet.
                                val value = commercialViewModel.subscriptionStatusLiveData.value
                                trackClick("membership_start_click", SubscriptionRequest(
                                        status = value?.status ?: "",
                                        optionId = notice.id,
                                        subscriptionId = value?.id ?: ""))
                            }
                }

                tvTips.applySpanText(TipsSpanClickHandler(this@SubscriptionFragment))
            }
        }

    companion object {
        /**
         * Base index for mapping selection tags; tag_1 maps to this value and the others follow by
         * +1 and +2.
         */
        const val TAG_INDEX_START = 0

    }

}
