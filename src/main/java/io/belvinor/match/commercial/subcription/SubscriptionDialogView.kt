/*
 * Builds a subscription prompt view. On creation it inflates its layout, subscribes to the options
 * stream of its own CommercialViewModel, and binds three option views into one lazily created
 * SelectionManager. It also styles and wires the buttons, each through a SubscriptionClickListener
 * that receives this view, and fills a pager with feature pages that opens on the page for
 * subscriptionType. The three lambda fields do nothing until a caller replaces them.
 */
package io.belvinor.match.commercial.subcription

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.pref.AppPrefs
import app.ui.common.ShapeDrawables
import app.guide.bubble.setPressedAlpha as applyPressAlpha
import app.guide.bubble.customActivityOrNull as currentPageName
import app.guide.bubble.getColorCompat
import app.guide.bubble.isMale as isLightMode
import app.core.common.kit.ext.util.logClick
import app.commercial.recharge.CommercialViewModel
import app.commercial.recharge.VipFeatureType
import app.pay.charge.DetailItem
import app.match.subscription.SubscriptionDetailItem
import app.match.subscription.SubscriptionOptionsConsumer
import app.match.subscription.SubscriptionDialogBuilder2 as SubscriptionTextClickAction
import app.match.subscription.TagSelectListenerFactory
import app.core.match.databinding.ViewDialogSubscriptionBinding
import selection.SelectionManager
import io.belvinor.android.core.data.DialogTrack
import io.belvinor.match.R
import app.push.util.applySpanText as setClickAction
import app.push.util.setThrottledClickListener
import unnamed.SubscriptionClickListener

/**
 * dismissOnContinue is fixed at construction: it decides tvCancel's visibility and is handed to
 * every click handler built in init.
 */
@SuppressLint("ViewConstructor")
class SubscriptionDialogView @JvmOverloads constructor(
  private val subscriptionType: VipFeatureType?,
  @JvmField val dialogTrack: DialogTrack,
  dismissOnContinue: Boolean = false,
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  val binding: ViewDialogSubscriptionBinding
  val eventSubject = CommercialViewModel()
  /**
   * Created on first access through TagSelectListenerFactory, with this view as its input; the
   * bindGroup calls in init access it at the latest, and selectorGroupOf returns this same
   * instance.
   */
  val selectorGroup: SelectionManager by lazy(TagSelectListenerFactory(this))
  @JvmField var currentPosition = 0

  fun selectorGroupOf(): SelectionManager = selectorGroup

  var ivCloseClickListener: () -> Unit = {}
  var onSuccessListener: () -> Unit = {}
  var onCancelAndContinueListener: () -> Unit = {}

  init {
    // The layout is inflated into this view, and binding is assigned before the options
    // subscription starts, so anything given this view there can already reach the bound views.
    LayoutInflater.from(context).inflate(R.layout.view_dialog_subscription, this)
    binding = ViewDialogSubscriptionBinding.bind(this)
    eventSubject.getSubscriptionOptions()
      .doOnNext(SubscriptionOptionsConsumer(this))
      .subscribe()

    binding.apply {
      layDialog.background = ShapeDrawables.createRoundedGradient(R.color.commercialPureWhite, 20f)
      // All three options share the group key "recharge_amount" and differ only by tag, so they
      // register in the same selectorGroup.
      singleOptionView1.bindGroup("recharge_amount", selectorGroup, "recharge_amount_select_tag_1")
      singleOptionView2.bindGroup("recharge_amount", selectorGroup, "recharge_amount_select_tag_2")
      singleOptionView3.bindGroup("recharge_amount", selectorGroup, "recharge_amount_select_tag_3")
      // A null subscriptionType is not in the list, so the checkbox is hidden; the three types
      // listed match the only branches in handleOkClick that clear a stored flag.
      checkboxDoNotPrompt.visibility = if (subscriptionType in listOf(
          VipFeatureType.SuperLike,
          VipFeatureType.RestartChat,
          VipFeatureType.MatchAgain
        )
      ) VISIBLE else GONE

      // With BOTTOM_TOP, the first color is drawn at the bottom: plain purple over the lower half,
      // shading to the dark purple at the top edge.
      tvOk.background = ShapeDrawables.createGradientWithStroke(
        radius = 30f,
        strokeWidth = 30f,
        colorArray = intArrayOf(
          context.getColorCompat(R.color.commercialPurple),
          context.getColorCompat(R.color.commercialPurple),
          context.getColorCompat(R.color.commercialPurpleDark)
        ),
        orientation = GradientDrawable.Orientation.BOTTOM_TOP
      )
      tvOk.applyPressAlpha()
      // tvOk, ivClose and tvCancel get the same view, context and flag, and differ only in the
      // leading number passed: 0, 1 and 2.
      tvOk.setThrottledClickListener(
        SubscriptionClickListener(0, this@SubscriptionDialogView, context, dismissOnContinue)
      )
      ivClose.setThrottledClickListener(
        SubscriptionClickListener(1, this@SubscriptionDialogView, context, dismissOnContinue)
      )
      tvCancel.apply {
        visibility = if (dismissOnContinue) VISIBLE else GONE
        setThrottledClickListener(
          SubscriptionClickListener(2, this@SubscriptionDialogView, context, dismissOnContinue)
        )
      }
      tvTips.setClickAction(SubscriptionTextClickAction(this@SubscriptionDialogView, context, dismissOnContinue))
      val matchAgainItem = DetailItem(
        R.drawable.swipe_card,
        "每天1次「多认识20位新朋友」",
        "2倍匹配机会，更快遇到喜欢的TA",
        VipFeatureType.MatchAgain
      )
      val superLikeItem = DetailItem(
        R.drawable.ic_super_like,
        "喜欢的人立刻看到你",
        "每天1次「很想认识TA」匹配率直翻4倍",
        VipFeatureType.SuperLike
      )
      val restartChatItem = DetailItem(
        R.drawable.ic_restart_chat,
        "每月5次「重启对话」",
        "延长3天对话时间，让故事继续",
        VipFeatureType.RestartChat
      )
      val inboxCardItem = DetailItem(
        R.drawable.ic_activate_male_inbox_card,
        "查看喜欢你的人",
        "直接匹配，马上聊天",
        VipFeatureType.ActivateMaleInboxCard
      )
      val preferenceItem = DetailItem(
        R.drawable.ic_filter_advanced,
        "定制筛选条件",
        "只看你喜欢的类型",
        VipFeatureType.VipPreference
      )
      val locationRoamItem = DetailItem(
        R.drawable.match_location_roam,
        "定位随心换",
        "任意更换所在地，认识不一样的TA",
        VipFeatureType.LocationRoam
      )
      val featuredItem = DetailItem(
        R.drawable.ic_match_featured,
        "更多让你眼前一亮的TA",
        "每天多认识8位优质的新朋友",
        VipFeatureType.MatchFeatured
      )
      // The inbox card page is only shown when isLightMode() holds.
      val list = if (isLightMode()) {
        // Seven pages here, so every page after restartChatItem sits one index later than in the
        // other list.
        listOf(
          matchAgainItem, superLikeItem, restartChatItem, inboxCardItem,
          preferenceItem, locationRoamItem, featuredItem
        )
      } else {
        // Six pages: preferenceItem is at index 3, locationRoamItem at 4 and featuredItem at 5.
        listOf(
          matchAgainItem, superLikeItem, restartChatItem,
          preferenceItem, locationRoamItem, featuredItem
        )
      }
      viewpager.adapter = SubscriptionDetailItem().apply {
        setDataList(list)
      }
      indicator.setViewPager(viewpager)
      // The start page is found by type, not by a fixed index. For example, LocationRoam gives
      // index 5 when isLightMode() holds and 4 when it does not; false jumps to the page without a
      // scroll animation.
      viewpager.setCurrentItem(list.indexOfFirst { it.type == subscriptionType }, false)
    }
  }

  // Stores the "do not prompt" choice for the current feature and logs it.
  fun handleOkClick() {
    // Nothing is stored or logged unless the box is ticked. For types outside the three listed,
    // only the log line runs.
    if (binding.checkboxDoNotPrompt.isChecked) {
      when (subscriptionType) {
        VipFeatureType.SuperLike -> AppPrefs.subscriptionDialogShowWithSuperlike.set(false)
        VipFeatureType.RestartChat -> AppPrefs.subscriptionDialogShowWithRestartChat.set(false)
        VipFeatureType.MatchAgain -> AppPrefs.subscriptionDialogShowWithMatchAgain.set(false)
        else -> {}
      }
      // If currentPageName is null, the safe call skips the log, and the stored choice still
      // stands.
      context.currentPageName?.logClick("", dialogTrack, "membership_window_no_more_click")
    }
  }

  companion object {
    /** Closing or skipping the dialog keeps its "do not prompt" choice too. */
    @JvmStatic
    fun handleDoNotPromptClick(view: SubscriptionDialogView) = view.handleOkClick()
  }
}
