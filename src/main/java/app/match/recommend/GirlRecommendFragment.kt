/*
 * Drives a recommendation card deck. The arguments set the refresh flag, and view creation sets up
 * the toolbar, pager and cards. createObservable loads matches into the card adapter and sets up
 * the empty panel's encore control. Swipe-refresh changes run either a boomerang action or a card
 * action, with autoRefresh off until that action's callback ends it. Purchase events reload the
 * data, and each resume sends an agreement request whose outcome leads to a DelayedUpdateAction.
 */
package app.match.recommend

import android.os.Bundle
import android.view.View
import app.account.AppFlags
import app.activity.ActivityTracker
import app.core.ext.applySchedulers
import app.core.ext.recommendCount
import app.core.ext.runBoomerangAction
import app.core.ext.runCardAction
import app.core.ext.setupCardPager
import app.core.ext.setupEncore
import app.core.ext.setupMatchToolbar
import app.core.ext.shouldSkipRefresh
import app.guide.bubble.showAlertDialog
import app.core.ext.showRecommendTitleIcon
import app.guide.bubble.visibleIf
import app.guide.bubble.withStatusView
import app.encore.RecommendType
import app.encore.RunCallback
import app.event.PurchaseEvent
import app.net.NetworkHub
import app.tracking.EventTracker
import app.ui.binding.MatchCardBinding
import com.ralrero.match.proto.PageName
import io.belvinor.android.core.data.Agreement
import io.belvinor.android.core.data.base.Picture
import io.belvinor.android.core.data.match.MatchCard
import io.belvinor.match.base.FragHubActivity
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe

class GirlRecommendFragment : BaseMatchFragment() {

    companion object {
        const val INITIAL_PAGE = 0
    }

    /**
     * A missing key reads as false, so refresh starts off unless the encore flag was passed.
     */
    override fun getArgsCallback(): (Bundle) -> Unit = {
        isRefreshing = it.getBoolean("recommend_match_card_encore", false)
    }

    /**
     * Runs the base class's view setup before this fragment's own toolbar, pager and card steps.
     */
    override fun getViewCreatedCallback(): (MatchCardBinding) -> Unit = {
        super.getViewCreatedCallback().invoke(it)
        it.toolbarMatch.showRecommendTitleIcon()
        it.toolbarMatch.setupMatchToolbar()
        it.viewPager.setupCardPager(10f, 10f, dragDistance)
        setupCardView()
    }

    override fun trackingAction(): (EventTracker) -> Unit = {
        it.userInfoBuilder = SetTakerRoleUserAction
    }

    override fun createObservable(): Observable<out Any?>? {
        val hasRefreshing = hasPendingRefresh()

        // Returns null, starting no request, while a refresh is already pending.
        return if(hasRefreshing) null else
            matchViewModel.loadMatches(true, isRefreshing, isUpdatingQuiz = isUpdatingQuiz)
                    .applySchedulers()
                    .withStatusView(statusView, false)
                    .doOnNext { response ->
                        if (!isUpdatingQuiz) {
                            val contentView = binding.viewPager
                            contentView.adapter = cardAdapter

                            cardAdapter.updateData(response.data)
                            // The panel shows only for an empty list. guideCount keeps today's
                            // remaining encore count, which also goes to setupEncore with
                            // killDuration.
                            cardEmptyView?.let {
                                it.visibleIf(response.data.isEmpty())
                                guideCount = response.todayLeftEncoreTime
                                it.setupEncore(
                                        response.todayLeftEncoreTime,
                                        killDuration
                                ) {
                                    // In the encore callback, matches are fetched and isRefreshing
                                    // is cleared. Each card with a non-empty reloadList then has
                                    // its user info given the shared boomerangList, and
                                    // isRefreshing is set back to true afterward.
                                    getToutiaoMatches()
                                    isRefreshing = false
                                    response.data.forEach { card ->
                                        if (card.reloadList.isNotEmpty()) {
                                            card.userInfo?.let { model ->
                                                model.reloadList = boomerangList
                                            }
                                        }
                                    }
                                    isRefreshing = true
                                }
                            }
                            contentView.visibility = View.VISIBLE
                        }
                    }
    }

    @Subscribe
    fun onEvent(event: PurchaseEvent) {
        // Either run at once or handed to the dialog as its confirm action.
        val refresh = { loadData() }
        if (!shouldSkipRefresh()) {
            val activity = ActivityTracker.instance.topActivity()
            val frag = (activity as? FragHubActivity)?.fragment
            // A non-FragHubActivity gives a null fragment, which also reloads at once. Only when
            // this fragment type is on top is the user told first.
            if (frag !is GirlRecommendFragment) {
                refresh()
            } else {
                context?.showAlertDialog(
                        "今日份的新朋友来了！",
                        "18点啦，我们马上会为你推荐${recommendCount()}位新朋友。马上去看看吧~",
                        "知道了",
                        "",
                        RunCallback(refresh)
                )
            }
        }
    }

    override val cardType: RecommendType
        get() = RecommendType.GirlRecommend

    override fun unspecifiedPageName(): PageName? = PageName.TAB_CHOICE

    /** The last card gone (the encore card closed too), the empty deck's panel shows. */
    override fun onCardsLoaded(data: List<MatchCard>) {
        cardEmptyView?.visibleIf(data.isEmpty())
    }

    override fun onPictureSelected(picture: Picture?) {
        // Visibility follows the adapter's current items, not a fresh list, and the more control
        // is always shown.
        cardEmptyView?.visibleIf(cardAdapter.items.isEmpty())
        cardEmptyView?.setCardMoreVisible(true)
    }

    /**
     * Both branches capture the card id and position first and turn autoRefresh off. Each
     * re-enables it in the completion callback, which finishes with false and the captured index.
     * With needUpdate true the boomerang action runs on the binding; otherwise the adapter runs a
     * card action.
     */
    override fun onRefreshChanged(needUpdate: Boolean) {
        val cardId = currentCardId
        val index = currentPosition
        if (needUpdate) {
            autoRefresh = false
            performCardAction(boomerang = true,
                    cardId = cardId,
                    index = index
            )
            binding.runBoomerangAction(this, actionHelper) {
                autoRefresh = true
                finishCardAction(false, index)
            }
        } else {
            autoRefresh = false
            performCardAction(boomerang = false,
                    cardId = cardId,
                    index = index
            )
            cardAdapter.runCardAction(currentPosition, actionHelper) {
                autoRefresh = true
                finishCardAction(false, index)
            }
        }
    }

    override fun onEnterCreateSheet() {}

    override fun onResume() {
        super.onResume()
        // Built fresh on every resume. It goes to the consumer on success or is invoked directly
        // on error.
        val callback = DelayedUpdateAction(

            binding = binding,
            fragment = this
        )

        // Agrees to the user agreement once when flagged, otherwise only checks it
        val agreement = if (AppFlags.enabled) {
            // Cleared before the request, so later resumes send only the check call even if this
            // agree request fails.
            AppFlags.enabled = false
            val request = NetworkHub.api.request("/1.0/agreements/agree", Agreement::class.java)
            request.param("appId", "YOUR_APP_ID")
            request.param("version", 2)
            request.asObservable()
        } else {
            val request = NetworkHub.api.request("/1.0/agreements/check", Agreement::class.java)
            request.param("appId", "YOUR_APP_ID")
            request.asObservable()
        }
        // A result reaches AgreementCheckConsumer only while the fragment is added. Errors run the
        // callback directly instead.
        agreement
                .doOnNext { if (isAdded) AgreementCheckConsumer<Any>(this, callback).accept(it) }
                .doOnError { callback() }
                .subscribe()
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
