/*
 * Shows a deck of received match cards on a pager, built on BaseMatchFragment. Once the view is
 * created, the toolbar and pager are set up and loading starts. createObservable then fills
 * cardAdapter and the receive count from each loaded list. onResume either resets the card state
 * after a delay or, while the matchGuide flag is unset, shows a guide dialog. An EventBus
 * subscription removes the card whose id matches a left chat room, which is why isEventBusEnabled
 * returns true.
 */
package app.match.recommend

import android.annotation.SuppressLint
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.encore.RecommendType
import app.event.ChatRoomLeftEvent
import app.guide.bubble.applyText
import app.guide.bubble.bindLifecycle
import app.guide.bubble.bindStatusView
import app.guide.bubble.hideView
import app.guide.bubble.playRefreshAction
import app.guide.bubble.refreshCardAt
import app.guide.bubble.setupCardPager
import app.guide.bubble.showReceiveCount
import app.guide.bubble.showViewDialog
import app.guide.bubble.trackPage
import app.guide.bubble.trackShow
import app.pref.AppPrefs
import app.tracking.EventTracker
import app.ui.binding.MatchCardBinding
import app.ui.dialog2.MatchGuideDismissAction
import com.ralrero.match.proto.PageName
import io.belvinor.android.core.data.MatchCardListResponse
import io.belvinor.android.core.data.base.Picture
import io.belvinor.android.core.data.match.MatchCard
import io.belvinor.match.match.GirlGuideDialogView
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe

/**
 * 女生端 - 接收
 */
internal class GirlReceiveFragment :
    BaseMatchFragment() {

    /**
     * Copied from each loaded response so the count view can show it.
     */
    var countSinceLastReceive = 0
    override val unspecifiedPageName: PageName?
        get() = PageName.TAB_MATCH

    override fun isEventBusEnabled(): Boolean
        = true

    override fun onCleanup() {}

    override fun isAutoTracking(): Boolean
        = false

    @SuppressLint("SetTextI18n")
    override fun createObservable(): Observable<*>? {
        // Returning null here means no load is started while a refresh is still pending.
        if (hasPendingRefresh()) return null
        return matchViewModel.loadMatches(false, mIsRefreshing, isUpdatingQuiz = isUpdatingQuiz)
            .bindLifecycle(mContext2)
            .bindStatusView(statusView, false)
            .doOnNext { response: MatchCardListResponse ->
                if (isUpdatingQuiz) return@doOnNext
                // Quiz updates leave the deck untouched. Otherwise the adapter is attached before
                // its list is replaced, and the pager is made visible last.
                val binding = binding
                val viewPager = binding.viewPager
                viewPager.adapter = cardAdapter
                cardAdapter.setList(response.data)
                this.countSinceLastReceive = response.countSinceLastReceive
                binding.showReceiveCount(countSinceLastReceive)
                viewPager.visibility = View.VISIBLE
            }
    }

    override fun trackingAction(): (EventTracker.() -> Unit)? {
        // The tracker action only sets userInfoBuilder, since isAutoTracking returns false.
        return im@{
            userInfoBuilder = SetTakerRoleUserAction
        }
    }

    /** The home tab this deck sits on. */
    fun getTargetPage(): Int = 1

    /** Holds this deck for the actions that run once a group of received cards is done. */
    class FinishCallback(val owner: GirlReceiveFragment)

    override fun getViewCreatedCallback(): (MatchCardBinding) -> Unit
        = im@{ binding ->
            super.getViewCreatedCallback().invoke(binding)
            binding.initCardView(this)
            cardEmptyView?.hideView()
            binding.toolbarMatch.apply {
                tvTitle.applyText("喜欢你的人")
                ivTitleIcon.visibility = View.GONE
            }
            binding.viewPager.setupCardPager(10f, 10f, dragDistance)
            // Loading runs last, after the toolbar and pager have been set up.
            loadIfNotLoaded()
        }

    override fun onPictureSelected(picture: Picture?) {
        cardEmptyView?.hideView()
    }

    override fun onRefreshChanged(isVip: Boolean) {
        // autoRefresh stays off while the card action runs. The retry callback turns it back on
        // and finishes the action at the current position with false. VIP users go through
        // binding.playRefreshAction, and others through cardAdapter.refreshCardAt on the current
        // position; both get the same retry.
        this.autoRefresh = false
        performCardAction(isVip, currentCardId, currentPosition)
        val onRetry: () -> Unit = {
            this.autoRefresh = true
            finishCardAction(false, currentPosition)
        }
        when {
            isVip -> binding.playRefreshAction(this, actionHelper, onRetry)
            else -> cardAdapter.refreshCardAt(currentPosition, actionHelper, onRetry)
        }
    }

    override val cardType: RecommendType
        get() = RecommendType.GirlReceive
    override fun isDatingCard(): Boolean
        = true

    override fun onResume() {
        super.onResume()
        val binding = binding
        val guidingBar = {
            Handler().postDelayed({ binding.resetCardState(this) }, 500)
        }
        val guidedBar = {
            showCardBtnGuide(binding) { cardAdapter.notifyDataSetChanged() }
        }

        // When matchGuide is already set, the card state is reset after 500 ms. Otherwise the
        // guide dialog is shown, and its callback sets the flag so later resumes take the first
        // branch.
        if (AppPrefs.matchGuide.get()) guidingBar.invoke()
        else {
            val context = requireActivity()
            val guideView = GirlGuideDialogView(context)
            val dialog = context.showViewDialog(guideView) { AppPrefs.matchGuide.set(true) }
            guideView.onClickListener = MatchGuideDismissAction(context, dialog)
            context.trackPage()?.trackShow("")
        }
    }

    @Subscribe
    fun onEvent(event: ChatRoomLeftEvent) {
        // Items are cast to MatchCard so their ids can be compared with the event's id.
        val card = cardAdapter.data.firstOrNull {
            (it as MatchCard).id == event.id
        }
        // NO_POSITION means the card is not in the adapter, so nothing is removed.
        when (val position = cardAdapter.getItemPosition(card)) {
            RecyclerView.NO_POSITION -> return
            else -> removeCard(position)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
