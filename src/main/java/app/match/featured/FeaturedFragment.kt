/*
 * Loads match cards from "/1.0/featuredCards/list" into FeaturedAdapter and keeps them in step
 * with LikeStatusEvent updates from the event bus. View setup wires the toolbar, a status view and
 * a scroll listener. Reaching the list's end, flinging there, or tapping the view-all button calls
 * showVipDialog, which holds at most one dialog and opens it only for sessions that are not basic
 * members. The status view's HIDE state and a non-empty result both drive updateTopView, which
 * shows the top and bottom views only for non-VIP users.
 */
package app.match.featured

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrero.match.proto.PageName
import app.push.util.logDebug
import app.push.util.setThrottledClickListener
import io.app.core.base.ui.ext.applyTextSize
import app.guide.bubble.bindLifecycle
import app.guide.bubble.visibleIf as setVisible
import app.guide.bubble.setupStatusView as createStatusView
import app.guide.bubble.showVipGuide as createVipDialog
import app.guide.bubble.dpToPx
import app.guide.bubble.getDrawableCompat as getDrawableRes
import io.app.core.base.ui.ext.isStatusEmptyEnabled
import io.app.core.base.ui.ext.shouldHideBottom
import app.guide.bubble.trackName as toTrackValue
import app.guide.bubble.setRetryAction as withRetryAction
import app.guide.bubble.withStatusView
import app.user.UserSession
import app.ui.common.ShapeDrawables
import io.app.core.common.drawable.tintDrawable
import app.event.LikeStatusEvent
import app.net.NetworkHub
import app.binding.base.BaseBindingFragment
import io.app.match.databinding.FragmentMatchFeaturedBinding
import app.match.recommend.MatchViewModel
import app.match.recommend.RecommendCardsConsumer
import app.tracking.EventTracker
import app.match.recommend.SetPickerRoleAction
import app.user2.CurrentUserLiveData
import app.commercial.recharge.VipFeatureType
import io.belvinor.android.core.data.DialogTrack
import io.belvinor.android.core.data.MatchCardListResponse
import io.belvinor.match.R
import io.belvinor.match.base.widget.EmptyView
import io.belvinor.match.match.featured.FeaturedHeaderView
import io.belvinor.match.statusview.StatusView
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe

class FeaturedFragment : BaseBindingFragment<FragmentMatchFeaturedBinding>() {

  override fun isEventBusEnabled() = true
  override fun onCleanup() = Unit

  private var statusView: StatusView? = null
  /**
   * Set when a scroll lands at the list's end and cleared by an upward drag. While it is set,
   * further downward scrolls or a settling fling open the VIP dialog again.
   */
  private var scrollAtBottom = false
  /**
   * Non-null while a VIP dialog is held. Its dismiss listener clears it, so showVipDialog opens no
   * second dialog in the meantime.
   */
  private var vipDialog: Dialog?=null

  /**
   * activityViewModels shares one instance with other fragments of the same activity.
   */
  private val viewModel: MatchViewModel by activityViewModels()
  val adapter = FeaturedAdapter()
  /**
   * Created on first access, which happens when view setup adds it as the adapter header.
   */
  private val featuredHeaderView by lazy { FeaturedHeaderView(pageContext()) }

  override fun isSpecialPage() = true
  override fun isTrackingEnabled() = true
  override fun unspecifiedPageName() = PageName.TAB_FEATURED
  override fun getBindingInflater(): (android.view.LayoutInflater, android.view.ViewGroup, Boolean) -> FragmentMatchFeaturedBinding = FragmentMatchFeaturedBinding::inflate
  override fun trackingAction(): EventTracker.() -> Unit = {
    userInfoBuilder = SetPickerRoleAction.instance
  }

  /**
   * Only a card already in adapter.data is updated, and it is changed in place; an unknown id
   * changes nothing. NO_POSITION appends the card, and any other position replaces that row so it
   * rebinds with the new status.
   */
  @Subscribe
  fun onEvent(event: LikeStatusEvent) {
    val key = event.id
    val likeStatus = event.status
    val likedType=event.likedType
    val card = adapter.data.find { it.id == key }
    if (card != null) {
      card.handled = true
      card.status = likeStatus
      card.likedType = likedType
      with(adapter) {
        val updatePos = getItemPosition(card)
        if (updatePos == RecyclerView.NO_POSITION) addData(card) else setData(updatePos, card)
      }
    }
  }

  /**
   * The status view is assigned to statusView before the initial refresh at the end, so
   * createObservable's withStatusView gets a non-null view.
   */
  override fun getViewCreatedCallback(): FragmentMatchFeaturedBinding.() -> Unit = {
    toolbar.navigationIcon = pageContext()
      .getDrawableRes(R.drawable.ic_action_back)
      .tintDrawable(Color.BLACK)
    toolbar.setNavigationOnClickListener {
      navigateBack()
    }

    // Pad the app bar below the system status bar
    val ctx = pageContext()
    val identifier = ctx.resources.getIdentifier("status_bar_height", "dimen", "android")
    val statusBarHeight = if (identifier > 0) ctx.resources.getDimensionPixelSize(identifier) else 0
    appbar.setPadding(appbar.paddingLeft, statusBarHeight, appbar.paddingRight, appbar.paddingBottom)

    updateTopView(false)

    bottomBg.background = ShapeDrawables.createGradient(
      colorRes1 = R.color.colorBlack_973,
      colorRes2 = R.color.colorWhite,
      orientation = GradientDrawable.Orientation.TOP_BOTTOM
    )
    tvViewAll.background = ShapeDrawables.createRoundRect(
      colorRes = R.color.colorGreenSea_Light,
      radius = 50F
    )

    tvViewAll.applyTextSize()

    tvViewAll.setThrottledClickListener {
      showVipDialog(DialogTrack(feature = VipFeatureType.MatchFeatured.toTrackValue()))
    }

    adapter.addHeaderView(featuredHeaderView)
    with(recyclerView) {
      // Basic members get 80dp of bottom padding, others 0. The same expression is evaluated again
      // after adapter refresh and in the VIP dialog callback, so the padding follows the session
      // at that moment.
      setPadding(paddingLeft, paddingTop, paddingRight, if (UserSession.get().isBasicMember()) dpToPx(context, 80) else 0)

      layoutManager = LinearLayoutManager(pageContext())
      adapter = this@FeaturedFragment.adapter
      setVisible(true)
      addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
          super.onScrollStateChanged(recyclerView, newState)
          logDebug("addOnScrollListener onScrollStateChanged")
          // A fling that starts settling while the list is already at the bottom also triggers the
          // dialog.
          if (scrollAtBottom && newState == RecyclerView.SCROLL_STATE_SETTLING) {
            showVipDialog(DialogTrack(feature = VipFeatureType.MatchFeatured.toTrackValue()))
          }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
          super.onScrolled(recyclerView, dx, dy)
          logDebug("addOnScrollListener disableScroll")
          // 是否可以往上滑动 -1 : 上方;1 : 下方
          if (recyclerView.canScrollVertically(-1)) {
            // 判断是否滑到了底部
            if (!recyclerView.canScrollVertically(1)) {
              // Reached only when the list can scroll up but not down. That is, its content is
              // taller than the view and the end is visible, so a list that fits on one screen
              // never sets this flag.
              scrollAtBottom = true
              showVipDialog(DialogTrack(feature = VipFeatureType.MatchFeatured.toTrackValue()))
            } else {
              // A dy of 0 matches neither branch and leaves scrollAtBottom unchanged.
              when {
                //上滑
                dy < 0 -> {
                  scrollAtBottom = false
                }
                //下滑
                dy > 0 -> {
                  logDebug("addOnScrollListener disableScroll")
                  if (scrollAtBottom) {
                    showVipDialog(DialogTrack(feature = VipFeatureType.MatchFeatured.toTrackValue()))
                  }
                }
              }
            }
          }

        }
      })
    }

    adapter.toRefreshComplete = {
      refresh()
      recyclerView.setPadding(recyclerView.paddingLeft, recyclerView.paddingTop, recyclerView.paddingRight, if (UserSession.get().isBasicMember()) dpToPx(requireActivity(), 80) else 0)
    }
    adapter.cardClickListener = FeaturedCardClickListener(this@FeaturedFragment)

    val view = emptyView.createStatusView()
    view.withRetryAction { refresh() }
    view.setStatusChangedListener { status ->
      updateTopView(status == StatusView.Status.HIDE)
    }
    statusView = view

    showCompleteProfileHint()

    CurrentUserLiveData.get().map { it?.avatar }
      .observe(
        viewLifecycleOwner,
        PictureObserver(this@FeaturedFragment)
      )

    if (!isStatusEmptyEnabled()) refresh()
  }

  /**
   * Does nothing for basic members or while a dialog is already held. The callback passed to
   * createVipDialog refreshes the list and recomputes the bottom padding from the session.
   */
  fun showVipDialog(dialogTrack: DialogTrack) {
    if (!UserSession.get().isBasicMember() && vipDialog == null) {
      vipDialog = pageContext().createVipDialog(VipFeatureType.MatchFeatured, dialogTrack, false, {
        logDebug("MatchFeaturedFragment checkVipAndShowDialogIfNeed ")
        refresh()
        binding.recyclerView.setPadding(binding.recyclerView.paddingLeft, binding.recyclerView.paddingTop, binding.recyclerView.paddingRight, if (UserSession.get().isBasicMember()) dpToPx(requireActivity(), 80) else 0)
      })
      // Clearing the field here is what lets a later scroll or tap open the dialog again.
      vipDialog?.setOnDismissListener {
        vipDialog = null
      }
    }
  }

  /**
   * For VIP sessions show is forced to false. Example: show=true with a non-VIP session and
   * shouldHideBottom() false makes the group, the button and the bottom gradient visible and gives
   * the top a green gradient. Any false input hides all three and gives the top a white rounded
   * rect.
   */
  private fun updateTopView(show: Boolean) {
    with(binding) {
      logDebug("MatchFeaturedFragment updateTopView $show")
      val isShow: Boolean = show && !UserSession.get().isVip()
      groupView.isVisible = isShow
      tvViewAll.isVisible = isShow && !shouldHideBottom()
      bottomBg.isVisible = isShow && !shouldHideBottom()

      topBg.background = if (isShow) {
        ShapeDrawables.createGradient(
          colorRes1 = R.color.colorGreenSea_936,
          colorRes2 = R.color.colorGreenSea_934,
          orientation = GradientDrawable.Orientation.TOP_BOTTOM
        )
      } else {
        ShapeDrawables.createRoundRect(R.color.colorWhite)
      }
    }
  }

  /**
   * The response first goes to RecommendCardsConsumer with the activity-scoped view model. The
   * stream is then tied to the page lifecycle and the status view, and only after that does it
   * replace the adapter list.
   */
  override fun createObservable(): Observable<*> {

    return NetworkHub.client
      .get("/1.0/featuredCards/list", MatchCardListResponse::class.java)
      .observable()
      .doOnNext(RecommendCardsConsumer<Any>(viewModel))
      .bindLifecycle(pageContext())
      .withStatusView(statusView, false)
      .doOnNext { meta ->
        adapter.setList(meta.data)
        // An empty result hides the top views even if the status view is no longer showing a
        // status.
        updateTopView(adapter.data.isNotEmpty())
        // Keeps the response's loadMoreKey in pendingValue.
        pendingValue = meta.loadMoreKey
      }

  }

  /**
   * Works only if statusView is already assigned, so it must run after the status view is created
   * in view setup.
   */
  fun showCompleteProfileHint() {
    statusView?.apply {

      // In this mode view setup skips the initial refresh, so this EMPTY state is what the page
      // shows first.
      if (isStatusEmptyEnabled()) {
        setStatus(StatusView.Status.EMPTY)
      }

      (emptyView as? EmptyView)?.apply {
        // Only applies when the status view's empty view is an EmptyView. The button click goes to
        // CompleteProfileClickListener with this fragment.
        bindState(
          icon = R.drawable.ic_help_maybe,
          content = "完善个人资料\n才能看到精选用户哦！",
          button = "去填资料",
          onClickBtn = CompleteProfileClickListener(this@FeaturedFragment)
        )
      }
    }
  }
}
