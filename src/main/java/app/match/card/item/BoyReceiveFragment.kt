/*
 * Shows the inbox as a two-column grid of cards loaded page by page from
 * "/1.0/maleInboxCards/list", with a header, a status/empty view and a "view all" button. The
 * view-created callback sets up layout, adapter callbacks, the status and ghost empty views and
 * pull-to-refresh, then calls load(). createObservable builds each page request: when pendingValue
 * is null the result replaces the cards and fetches product prices, otherwise it appends, and it
 * then stores the next loadMoreKey in pendingValue. updateHeaderStyle is the shared switch for the
 * header, driven by whether the adapter holds cards, the ghost flag and inactivatedCount. EventBus
 * events refresh one card or switch between the cleared and reloaded states.
 */
package app.match.card.item

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.base.BaseBindingFragment
import app.commercial.recharge.CommercialViewModel
import app.commercial.recharge.VipFeatureType
import app.event.ChatRoomLeftEvent
import app.event.NetworkStateEvent
import app.guide.bubble.AppUtils
import app.guide.bubble.visibleIf as setVisible
import app.push.util.setThrottledClickListener
import app.match.recommend.MatchViewModel
import unnamed.TurnOffGhostModeAction
import app.guide.bubble.dp
import app.profile.edit.EditProfileFragment
import app.match.track.MatchRecordConfig
import app.net.NetworkHub
import app.ui.common.ShapeDrawables
import app.user2.CurrentUserLiveData
import com.ralrero.match.proto.PageName
import io.belvinor.android.core.data.BoyReceiveCardListResponse
import io.belvinor.android.core.data.DialogTrack
import io.belvinor.match.R
import io.belvinor.match.base.widget.EmptyView
import io.belvinor.match.databinding.FragmentBoyReceiveBinding
import io.belvinor.match.match.boyreceive.BoyReceiveHeaderView
import io.belvinor.match.statusview.StatusView
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe

/**
 * 男生收到喜欢的卡片列表页面.
 */
class BoyReceiveFragment : BaseBindingFragment<FragmentBoyReceiveBinding>() {

    /**
     * Shared with the host activity; its matchCards is kept in step with the adapter's data and
     * each fetched page.
     */
    private val viewModel: MatchViewModel by activityViewModels()
    val cardAdapter: MatchCardAdapter = MatchCardAdapter()

    private var statusView: StatusView? = null
    /**
     * Written by ProductListConsumer after the first page's product fetch, as perUnitPrice times
     * unitAmount.
     */
    var totalPrice = 0
    /**
     * Taken from the first page's inactivatedCardCount; while it is 0, updateHeaderStyle keeps
     * tvViewAll hidden.
     */
    @JvmField var inactivatedCount = 0
    private var emptyView: EmptyView? = null
    @JvmField var initialLoad = true
    /**
     * Its product id selects which products getProducts fetches on the first load.
     */
    private val inboxCardType = VipFeatureType.ActivateMaleInboxCard
    private val commercialHelper = CommercialViewModel()
    /**
     * Lazy, so hostContext() is read only when the view callback first adds the header.
     */
    private val headerView: BoyReceiveHeaderView by lazy {
        BoyReceiveHeaderView(hostContext())
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentBoyReceiveBinding {
        return FragmentBoyReceiveBinding::inflate
    }

    override fun getViewCreatedCallback(): (binding: FragmentBoyReceiveBinding) -> Unit {
        return { binding ->
            // push the app bar below the status bar
            val context = hostContext()
            // getIdentifier returns 0 when the resource is missing, which is why the height falls
            // back to 0.
            val statusBarHeightId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight =
                if (statusBarHeightId > 0) context.resources.getDimensionPixelSize(statusBarHeightId) else 0
            binding.appbar.setPadding(
                binding.appbar.paddingLeft, statusBarHeight,
                binding.appbar.paddingRight, binding.appbar.paddingBottom
            )
            // The header starts hidden and is shown only once cards arrive.
            updateHeaderStyle(false)
            binding.bottomBg.background = ShapeDrawables.createGradient(
                startColor = R.color.antiGhostUserViewPagerBackground,
                endColor = R.color.ghostUserViewPagerBackground,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
            binding.tvViewAll.let {
                it.background = ShapeDrawables.createRoundDrawable(R.color.theme_control_colorNormal, 50f)
                AppUtils.setLineSpacing(it)
                it.setThrottledClickListener {
                    trackEvent(
                        "match_profile_btn_click",
                        MatchRecordConfig(hashMapOf("btn_type" to "view_all_likes"))
                    )
                    ViewAllClickHandler(FragmentHolder(this@BoyReceiveFragment)).invoke(it)
                }
            }
            // The header goes into the adapter before the adapter is attached to the grid.
            cardAdapter.addHeaderView(headerView)
            binding.recyclerView.apply {
                layoutManager = GridLayoutManager(hostContext(), 2)
                adapter = cardAdapter
                setVisible(true)
            }
            // Exposure tracking; a card without userProfile reports an empty related_id.
            cardAdapter.onExposeCallback = { card ->
                trackEvent(
                    "match_profile_show",
                    MatchRecordConfig(
                        hashMapOf(
                            "pos" to card.position.toString(),
                            "id" to card.id, "related_id" to card.userProfile?.id.orEmpty(),
                            "source_page" to "male_inbox"
                        )
                    )
                )
            }
            cardAdapter.clickListener = { card ->
                trackEvent(
                    "match_profile_click",
                    MatchRecordConfig(
                        hashMapOf(
                            "pos" to card.position.toString(),
                            "id" to card.id
                        )
                    )
                )
                CardClickListener(FragmentHolder(this@BoyReceiveFragment)).onItemClick(cardAdapter, binding.recyclerView, cardAdapter.getItemPosition(card))
            }
            val statusView = binding.emptyView.findStatusView()
            // Retry shows the refresh spinner first, then reloads through data().
            statusView.onRetry { binding.refreshLayout.isRefreshing = true; data() }
            // Any status change re-checks the header against what the adapter currently holds.
            statusView.setStatusChangedListener { updateHeaderStyle(cardAdapter.data.isNotEmpty()) }
            showEmptyView()
            this.statusView = statusView
            // The mapped value is ignored: each emission just rebinds the empty-view text, so a
            // change to the current user re-checks hasCoverPhoto.
            CurrentUserLiveData.get().map { it?.avatar != null }
                .observe(viewLifecycleOwner, Observer { showEmptyView() })
            val emptyView = binding.root.findEmptyView()
            // Kept hidden until clearCards or a ghost user shows it.
            emptyView.visibility = View.GONE
            val marginContext = hostContext()
            val topBarHeightId = marginContext.resources.getIdentifier("status_bar_height", "dimen", "android")
            // Top margin is 56dp plus the status bar; if dp(56) gives 112 px and the status bar is
            // 48 px, the margin is 160 px.
            emptyView.setMargin(
                top = emptyView.context.dp(56) +
                    (if (topBarHeightId > 0) marginContext.resources.getDimensionPixelSize(topBarHeightId) else 0)
            )
            emptyView.onClicked {
                Badge.clearMaleInboxBadge()
            }
            // Ghost users get this view; its button turns ghost mode off.
            emptyView.bindState(content = "你正处于隐身状态，关闭隐身后才能收到新的喜欢", button = "关闭隐身", onClickBtn = TurnOffGhostModeAction(1, FragmentHolder(this)))
            this.emptyView = emptyView
            // A ghost user starts with the ghost empty view shown, the header hidden and the
            // shared card list emptied.
            if (CurrentUserHolder.get().isGhostUser) clearCards()
            binding.refreshLayout.setOnRefreshListener { data() }
            // Every emission of the adapter's data is mirrored into viewModel.matchCards; an error
            // triggers a reload through data().
            cardAdapter.dataObservable().observeWithError({
                viewModel.matchCards.value = it
            }, {
                data()
            })
            load()
        }
    }

    /**
     * Does nothing and yields null when statusView is unset or its emptyView is not an EmptyView.
     * Without a cover photo the button opens the picker; with one it opens EditProfileFragment.
     */
    fun showEmptyView() = statusView?.emptyView?.let {
        (it as? EmptyView)?.let { empty ->
            empty.bindState(
                R.drawable.bg_illustration,
                if (!AppUtils.hasCoverPhoto()) {
                    "上传你的封面照\n才能收到喜欢噢！"
                } else {
                    "丰富个人资料\n可以更快收到喜欢噢！"
                },
                button = if (!AppUtils.hasCoverPhoto()) "立即上传" else "去填资料",
                onClickBtn = {
                    if (!AppUtils.hasCoverPhoto()) AppUtils.uploadPictureOpenPickerAfterPermitted(this) {
                        trackEvent("upload_photo_btn_click")
                    } else {
                        AppUtils.startFragment(requireContext(), EditProfileFragment::class.java)
                    }
                }
            )
        }
    }

    /**
     * pendingValue is sent as loadMoreKey. The raw page is pushed into matchCards before the
     * refresh-layout and status-view wrappers; clearIfSuccess = false is passed to withStatusView.
     */
    override fun createObservable(): Observable<*> {
        val matchViewModel = viewModel
        val inboxObservable = NetworkHub.client
            .get("/1.0/maleInboxCards/list", BoyReceiveCardListResponse::class.java)
            .param("loadMoreKey", pendingValue)
            .observable()
            .doOnNext { matchViewModel.matchCards.value = it.data }
        return AppUtils.withStatusView(
            AppUtils.bindRefreshLayout(inboxObservable, binding.refreshLayout),
            statusView, clearIfSuccess = false
        )
            .doOnNext {
                // Cards are split by activated; for A (activated), B and C the event gets
                // activated "A", unactivated "B, C", and counts all 3, activated 1, unactivated 2.
                val activatedIds = it.data.filter { card -> card.activated }.map { card -> card.id }
                val unactivatedIds = it.data.filter { card -> !card.activated }.map { card -> card.id }
                val cardInfo = mapOf(
                    "activated" to activatedIds.joinToString(),
                    "unactivated" to unactivatedIds.joinToString()
                )
                val profileInfo = mapOf(
                    "all" to it.data.size.toString(),
                    "activated" to activatedIds.size.toString(),
                    "unactivated" to unactivatedIds.size.toString()
                )
                trackEvent("profile_card_all_view", MatchRecordConfig(cardInfo, profileInfo))
                // Only the first page replaces the cards, reads inactivatedCardCount, sets the
                // subtitle and fetches prices; later pages only append.
                if (pendingValue == null) {
                    // the first load
                    val disposable = commercialHelper.getProducts(inboxCardType.toProductId())
                        .bindContext(hostContext())
                        .doOnNext(ProductListConsumer(this, UnitInvoker))
                        .subscribe()
                    // The price subscription is tied to the fragment's destruction.
                    disposeWhenDestroy(disposable)
                    cardAdapter.setCards(it.data)
                    inactivatedCount = it.inactivatedCardCount
                    val likedCount = it.likedCount
                    // Under 5 likes a generic prompt shows; otherwise the count, capped in text:
                    // 12 shows "12", 10000 shows "9999+".
                    headerView.binding.tvSubitle.text = if (likedCount < 5) {
                        "丰富资料页，可收获更多喜欢"
                    } else {
                        "已有" + (if (likedCount <= 9999) likedCount.toString() else "9999+") + "人喜欢了你"
                    }
                } else {
                    cardAdapter.addCards(it.data)
                }
                // The new key goes to the adapter's data stream and into pendingValue, so the next
                // request continues from here; the header is re-checked after the cards change.
                cardAdapter.dataObservable().bindLoadMoreKey(it.loadMoreKey)
                updateHeaderStyle(cardAdapter.data.isNotEmpty())
                pendingValue = it.loadMoreKey
            }
    }

    /**
     * Shows the ghost empty view, hides the header and empties viewModel.matchCards; the adapter's
     * own list is not touched here.
     */
    private fun clearCards() {
        emptyView?.isVisible = true
        updateHeaderStyle(false)
        viewModel.matchCards.value = arrayListOf()
    }

    /**
     * The header shows only with cards and a non-ghost user. tvViewAll additionally needs
     * shouldHideTip() false and inactivatedCount above 0, e.g. 3 inactivated cards with the tip
     * allowed shows it.
     */
    fun updateHeaderStyle(hasCards: Boolean) {
        binding.let {
            val showHeader = hasCards && !CurrentUserHolder.get().isGhostUser
            it.groupView.visibility =
                if (showHeader) View.VISIBLE else View.GONE
            it.tvViewAll.visibility =
                if (showHeader && !(AppUtils.shouldHideTip() || inactivatedCount == 0)) View.VISIBLE else View.GONE
            it.topBg.background = if (showHeader) {
                ShapeDrawables.createGradient(
                    startColor = R.color.searchTagViewBackgroundNormal,
                    endColor = R.color.searchTagViewBackgroundPressed,
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM
                )
            } else {
                ShapeDrawables.createRoundDrawable(R.color.ghostUserViewPagerBackground)
            }
        }
    }

    /**
     * Non-basic members get the activation dialog, whose success reloads; basic members reload at
     * once.
     */
    fun activateCard(track: DialogTrack) {
        if (!CurrentUserHolder.get().isBasicMember()) {
            AppUtils.showActivateDialog(
                hostContext(),
                VipFeatureType.ActivateMaleInboxCard, track, false, success = this::data
            )
        } else {
            data()
        }
    }

    override fun isSpecialPage() = true

    override fun unspecifiedPageName() = PageName.MALE_INBOX

    @Subscribe
    fun onEvent(event: ChatRoomLeftEvent) {
        // Finds the card whose id matches the event and refreshes only that row; a position of -1
        // is skipped.
        cardAdapter.getItemPosition(cardAdapter.data.firstOrNull { it.id == event.id })
            .takeIf { it != -1 }
            ?.let { cardAdapter.refreshItem(it) }
    }

    @Subscribe
    fun onEvent(event: NetworkStateEvent) {
        // enabled true clears to the ghost state; false clears the ghost flag, hides the empty
        // view, shows the header and reloads.
        if (event.enabled) {
            this.clearCards()
        } else {
            CurrentUserHolder.get().isGhostUser = false
            emptyView?.isVisible = false
            updateHeaderStyle(true)
            this.data()
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun isTrackingEnabled(): Boolean {
        return true
    }

    companion object {

        const val NO_VALUE: Int = 0
    }
}
