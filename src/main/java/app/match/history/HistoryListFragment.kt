/*
 * Fragment that shows either the liked or the disliked match history, chosen by the "extra_type"
 * argument that newInstance sets. Once the view is created, the callback shows tips, swaps in a
 * Lottie pull header and sets up a two-column grid. Tapping an item opens HistoryProfileFragment
 * inside FragHubActivity. createObservable pages through the server list using pendingValue as the
 * load-more key: a null key replaces the list and any other key appends to it, while isLoading
 * blocks overlapping requests. EventBus handlers remove cards from the list or insert them, so the
 * list stays in step with actions taken elsewhere.
 */
package app.match.history

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.base.BaseBindingFragment
import app.event.MatchCardEvent
import app.event.MatchCardShownEvent
import app.net.NetworkHub
import app.guide.bubble.withStatusView
import app.pref.AppPrefs
import app.match.track.PairRequest
import app.ui.binding.ListRefreshBinding
import app.ui.common.ShapeDrawables
import app.ui.pullrefresh.PullRefreshController.RefreshStatus
import app.ui.pullrefresh.ResetToIdleAction
import com.airbnb.lottie.LottieAnimationView
import com.ralrero.match.proto.PageName
import io.belvinor.android.core.data.HistoryListResponse
import io.belvinor.match.R
import io.belvinor.match.base.FragHubActivity
import io.belvinor.match.base.widget.EmptyView
import io.belvinor.match.statusview.StatusView
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe

/**
 * 喜欢的人 / 错过的人，共用
 * 用于一个列表展示时区分
 * 通过 [newInstance] 生成
 */
class HistoryListFragment : BaseBindingFragment<ListRefreshBinding>() {

    /**
     * Falls back to "type_like" when the key is absent, but yields null when the fragment has no
     * arguments at all; in that case isLikeType is false and the disliked list is shown.
     */
    private val typeLazy = lazy { arguments?.getString("extra_type", "type_like") }

    /**
     * Built lazily, so arguments are read only on first use; a null type reaches the adapter as an
     * empty string.
     */
    private val adapterLazy = lazy {
        MatchHistoryItem(
            typeLazy.value.orEmpty(),
            isLikeType(),
        )
    }

    /**
     * Stays null until the view callback finishes, so event handlers that run earlier skip the
     * empty-state update.
     */
    private var statusView: StatusView? = null

    private val viewModel: HistoryListViewModel by activityViewModels()

    /**
     * When true, the first-page request is sent without the loading dialog.
     */
    var requiresLocation: Boolean = false
    /**
     * Blocks overlapping page requests; cleared when the request ends, with or without an error.
     */
    var isLoading = false

    private val adapter: MatchHistoryItem
        get() = adapterLazy.value

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ListRefreshBinding {
        return FragmentHistoryListBindingInflater
    }

    private fun isLikeType(): Boolean = typeLazy.value == "type_like" // 是否为“喜欢的人”

    override fun getViewCreatedCallback(): ListRefreshBinding.() -> Unit = {
        // 设置 Tips
        val tipsShowCount = if (isLikeType()) {
            AppPrefs.likeTipsShowCount.get()
        } else {
            AppPrefs.dislikeTipsShowCount.get()
        }
        contentLayout.takeIfVisible(
            predicate = { tipsShowCount < 3 }
        )?.run {
            // The tips block runs only when takeIfVisible returns the layout under the count
            // predicate.
            this.background = ShapeDrawables.createRoundedBackground(
                fillColor = R.color.BW_94,
                radius = 16f
            )
            tvTips.text = this@HistoryListFragment.getString(
                if (isLikeType()) R.string.tips_likes else R.string.tips_dislikes
            )
        }

        // 替换下拉刷新头部
        refreshLayout.run {
            // The indicator is an 80dp square, centered horizontally, that plays the loading.zip
            // animation.
            val refreshIndicator = LottieRefreshView(
                lottieView = LottieAnimationView(context).apply {
                    val size = context.dp2px(80)
                    layoutParams = FrameLayout.LayoutParams(size, size).apply {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                    setAnimation("loading.zip")
                },
                owner = this@HistoryListFragment
            )
            // The new indicator copies the controller's current offset (only when positive) and
            // state, so it matches whatever the header was already showing, and then replaces
            // every view in the header container.
            controller.apply {
                indicator = refreshIndicator
                if (headerOffset > 0) {
                    refreshIndicator.setOffset(headerOffset)
                }
                refreshState?.let {
                    refreshIndicator.setState(it)
                }
                headerContainer.run {
                    removeAllViews()
                    addView(refreshIndicator.view)
                }
                // The listener loads no data. After 2000 ms, if the status is still REFRESH, it
                // switches to SETTLE_TO_IDLE, notifies, and animates the header back to offset 0.
                refreshListener = {
                    this@run.postDelayed({
                        this@run.controller.run {
                            if (status == RefreshStatus.REFRESH) {
                                status = RefreshStatus.SETTLE_TO_IDLE
                                updateStatus(status)
                                this.animateTo(0, ResetToIdleAction(this))
                            }
                        }
                    }, 2 * 1000L)
                }
            }
        }
        listView.layoutManager = GridLayoutManager(hostContext, 2)
        listView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.getOrNull(position)?.also { card ->
                val context = hostContext
                // HistoryProfileFragment reads the card back from "match_card". The card bundle is
                // merged into the hub bundle, so a single extras bundle carries both the target
                // fragment class and the card.
                val cardBundle = stringBundleOf("match_card" to card)
                val intent = Intent(context, FragHubActivity::class.java)
                val hubBundle = stringBundleOf("fragment_hub" to HistoryProfileFragment::class.java)
                hubBundle.putAll(cardBundle)
                intent.putExtras(hubBundle)
                context.startActivity(intent)
                // Logs view_profile with the profile id, or an empty string when there is no
                // profile, together with the card's pairId.
                trackClick(
                    "view_profile",
                    PairRequest(
                        card.userProfile?.id.orEmpty(),
                        card.pairId
                    )
                )
            }
        }
        adapter.loadMoreModule.enableProgressLoading({
            // Load-more gets a supplier for the current key and uses reload as its action for the
            // next page.
            pendingValue
        }, {
            reload()
        })
        val createdStatusView = layContent.initStatusView()
        (createdStatusView.emptyView as? EmptyView)?.bindState(
            content = if (isLikeType()) "近3天喜欢的人会出现在这里" else "近3天错过的人会出现在这里"
        )
        createdStatusView.setupErrorView {
            // The error view retries through the same reload path.
            reload()
        }
        statusView = createdStatusView
    }

    companion object {
        /**
         * Any type other than "type_like" produces the disliked list.
         */
        fun newInstance(type: String): HistoryListFragment {
            return HistoryListFragment().apply {
                arguments = bundleOf(
                    "extra_type" to type
                )
            }
        }
    }

    fun isRefreshEnabled(): Boolean = false

    fun isLoadMoreEnabled(): Boolean = true

    override fun createObservable(): Observable<*>? {
        // Returns null while a request is still in flight.
        if (isLoading) {
            return null
        }
        isLoading = true
        // The endpoint depends on the list type; both send pendingValue as loadMoreKey, which is
        // null for the first page.
        var ob: Observable<HistoryListResponse> = if (isLikeType()) {
            NetworkHub.api.request("/1.0/matchHistory/listLiked", HistoryListResponse::class.java)
                .param("loadMoreKey", pendingValue)
                .asObservable()
        } else {
            NetworkHub.api.request("/1.0/matchHistory/listDisliked", HistoryListResponse::class.java)
                .param("loadMoreKey", pendingValue)
                .asObservable()
        }
        // The blocking loading dialog is shown only for the first page, and only when
        // requiresLocation is false.
        if (pendingValue == null && !requiresLocation) {
            ob = ob.composeLoadingDialog(requireContext())
        }
        return ob.withStatusView(statusView, false)
            .doOnNext {
                // pendingValue is read before it is overwritten. For example, a null key followed
                // by a response key "k1" calls setList; the next request then sends "k1" and the
                // result goes through addData.
                completeLoading(adapter.loadMoreModule, it.loadMoreKey)
                if (pendingValue == null) {
                    adapter.setList(it.data)
                } else {
                    adapter.addData(it.data)
                }
                pendingValue = it.loadMoreKey
            }
            .doFinally {
                // Runs on completion, error or disposal, so a failed page never leaves further
                // loads blocked.
                isLoading = false
            }
    }

    override fun unspecifiedPageName(): PageName {
        return if (isLikeType()) {
            PageName.HISTORY_LIKED
        } else {
            PageName.HISTORY_DISLIKED
        }
    }


    /**
     * The liked list inserts at position 0 only cards whose event came from the disliked list,
     * first setting likedType on the event's own card object to "SUPER". The disliked list removes
     * the card and refreshes its empty state.
     */
    @Subscribe
    fun onEvent(event: MatchCardEvent) {
        if (isLikeType()) {
            if (event.sourceType == "type_dislike") // 超喜欢后
                adapter.addData(
                    0,
                    event.card.apply { likedType = "SUPER" }
                )
        } else {
            adapter.remove(event.card)
            statusView?.let {
                it.showEmptyStatus(adapter.data.isEmpty())
            }
        }
    }

    @Subscribe
    fun onEvent(event: MatchCardShownEvent) {
        // Removes the card from either list type; HistoryProfileFragment posts this event before
        // it closes.
        adapter.remove(event.card)
        statusView?.let {
            it.showEmptyStatus(adapter.data.isEmpty())
        }
    }

    override fun onCleanup() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
