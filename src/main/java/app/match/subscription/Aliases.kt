package app.match.subscription

import app.tracking.EventTracker
import com.blankj.utilcode.util.ToastUtils
import io.belvinor.match.commercial.widget.SubscriptionOptionSelectorView
import app.core.match.databinding.ViewDialogSubscriptionBinding
import io.belvinor.match.databinding.FragmentSubscriptionBinding

// Names the subscription screens use for classes of this package written under other names.

typealias EventTrackingAction = EventTracker.() -> Unit

internal typealias SubscriptionPayCallback = OnPaymentSuccess

typealias SubscriptionAgreementHost = SubscriptionFragment

typealias TipsSpanClickHandler = SubscriptionAgreementDialogBuilder

typealias SubscriptionDetailHorBinder = ItemBindingAction

internal typealias ItemImageOptions = ImageRequestClearer

internal fun toast(text: String) = ToastUtils.showShort(text)

// The status observer's names for the page's option views and button.
internal val FragmentSubscriptionBinding.selectAmount1: SubscriptionOptionSelectorView get() = amount1
internal val FragmentSubscriptionBinding.selectAmount2: SubscriptionOptionSelectorView get() = amount2
internal val FragmentSubscriptionBinding.selectAmount3: SubscriptionOptionSelectorView get() = amount3
internal val FragmentSubscriptionBinding.tvOpen get() = tvSubscribe

// The options consumer's names for the dialog's option views.
internal val ViewDialogSubscriptionBinding.selectorFirst: SubscriptionOptionSelectorView get() = singleOptionView1
internal val ViewDialogSubscriptionBinding.selectorSecond: SubscriptionOptionSelectorView get() = singleOptionView2
internal val ViewDialogSubscriptionBinding.selectorThird: SubscriptionOptionSelectorView get() = singleOptionView3
