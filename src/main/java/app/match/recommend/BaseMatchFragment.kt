/*
 * Runs a deck of match cards in a ViewPager2, fed by lists in a MatchViewModel shared across the
 * activity. Which list it uses, matchCards for the GirlReceive deck or recommendCards for every
 * other deck, is chosen the same way wherever cards are observed, reset, inserted or removed. The
 * adapter's list is copied back into that LiveData after each removal. A like or pass goes through
 * MatchActionButtons.requestMatchAction, whose callback records kill mode and then calls
 * finishCardAction, either directly or at the end of a blood-drop animation. EventBus events
 * reset, reload or patch the deck, and a Handler polls the clock each minute until the midday
 * window opens, then loads more cards.
 */
package app.match.recommend

import android.app.Dialog
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.map
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.viewpager2.widget.ViewPager2
import app.guide.bubble.AppUtils
import app.user.UserSession
import app.event.CardRemovedEvent
import app.event.CloseEvent
import app.event.ExitEvent
import app.event.MatchCardSelectedEvent
import app.event.NetworkStateEvent
import app.event.PauseEvent
import app.event.TabChangeEvent
import app.net.NetworkHub
import com.blankj.utilcode.util.ScreenUtils
import app.binding.base.BaseBindingFragment
import app.commercial.recharge.VipFeatureType
import app.encore.BloodDropAnimation
import app.encore.RecommendType
import app.dalrerel.KilledTipsDialog
import app.match.track.IdEventBlock
import app.user2.CurrentUserLiveData
import unnamed.SuperLikeAction
import wallet.WalletManager
import app.push.util.logWithOptionalTag
import app.push.util.logWithTag
import io.belvinor.android.core.data.MatchCardListResponse
import io.belvinor.android.core.data.ProductListResponse
import io.belvinor.android.core.data.base.Picture
import io.belvinor.android.core.data.match.CardBlock
import io.belvinor.android.core.data.match.MatchCard
import io.belvinor.match.base.widget.EmptyView
import io.belvinor.match.databinding.FragmentMatchBinding
import io.belvinor.match.match.card.CardEmptyView
import io.belvinor.match.statusview.StatusView
import org.greenrobot.eventbus.Subscribe
import com.ralrero.match.proto.PageName
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.Calendar

/**
 * Subclasses supply cardType and may override the empty hooks onCardsLoaded, onRefreshChanged,
 * onPictureSelected and onEnterCreateSheet; everything else here works from recommendType and the
 * shared adapter.
 */
abstract class BaseMatchFragment : BaseBindingFragment<FragmentMatchBinding>() {

    /**
     * Scoped to the activity, so other fragments of the same activity read and write the same card
     * lists.
     */
    val matchViewModel by activityViewModels<MatchViewModel>()
    /**
     * The adapter's data list is what removeCard and appendFilteredCards edit, and removeCard then
     * publishes it to the view model.
     */
    val cardAdapter = MatchCardAdapter()
    val dragDistance = 20f
    /**
     * The no-argument Handler uses the looper of the thread that builds the fragment; everything
     * posted to it is removed in onDestroyView.
     */
    private val handler = Handler()

    // Checks every minute until the 12:00–14:00 window is reached, then loads cards once.
    private val timeAlarmRunnable = object : Runnable {
        override fun run() {
            // The window covers hours 12 and 13: at 13:59 nowHour is 13 and cards load, while at
            // 14:05 or 11:30 the check fails and the runnable reposts itself.
            val nowHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            val afterStart = nowHour >= 12
            val beforeEnd = nowHour < 14
            logWithOptionalTag("MBox currentTimeIsBelong $afterStart $beforeEnd nowHour:$nowHour ")
            if (afterStart && beforeEnd) {
                // A successful load inserts only cards not already in the deck, right after the
                // current one; the runnable does not reschedule after this branch.
                matchViewModel.cards(
                    AppUtils.getRecommendSource(),
                    onSuccess = {
                        logWithTag(it.data.size, "drawPrizeTimeAlarmRunnable")
                        appendFilteredCards(it)
                    }
                ).subscribe().apply { addToDisposables(this) }
            } else {
                // Reposting itself every 60000 ms keeps the check running until the window is
                // reached or onDestroyView clears the handler.
                handler.postDelayed(this, 60000L)
            }
        }
    }

    /**
     * Stays null until the view-created callback builds it, so every use goes through a safe call.
     */
    var actionHelper: MatchActionButtons? = null
    var statusView: StatusView? = null
    /**
     * Read from outside through cardQuery and mIsRefreshing.
     */
    protected var isRefreshing = false
    /**
     * Holds the card menu or super-like dialog on screen; the dismiss paths set it back to null,
     * and finishCardAction dismisses whatever is still held.
     */
    protected var dialog: Dialog? = null
    private var emptyView: EmptyView? = null

    /**
     * When false, finishCardAction returns at once and hasPendingRefresh reports true.
     */
    var autoRefresh = true
    /**
     * Read by removeCard, which shows its toast only while this is 0, and passed to the kill
     * guide; nothing here changes it.
     */
    var guideCount = 0
    var killDuration = 30
    var hasShownGuide = false
    /**
     * Set only when showCardBtnGuide cannot show the guide; until then every time the like button
     * becomes visible, the guide is tried again.
     */
    var guideFinished = false
    /**
     * Set true just before finishCardAction in both paths of performCardAction; finishCardAction
     * clears it first, so a repeat call for the same action does nothing.
     */
    var superLikePending = false
    /**
     * Filled from the requestMatchAction callback and read by finishCardAction, which clears it
     * again after showing the kill dialog.
     */
    private var isKillMode = false
    private var killingText = ""
    /**
     * True while the quiz refresh of a TabChangeEvent runs; doFinally clears it on completion,
     * error or disposal.
     */
    var isUpdatingQuiz = false
    var cardBlock :CardBlock? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> FragmentMatchBinding =
        FragmentMatchBinding::inflate

    override fun getViewCreatedCallback(): FragmentMatchBinding.() -> Unit
        = {
            val category = AppUtils.getProductCategory(VipFeatureType.MatchAgain)
            val request = NetworkHub.client.get("/1.0/products/list", ProductListResponse::class.java)
            request.addParam("category", category)
            request.asObservable()
                .doOnNext(EncoreUnitPriceConsumer<Any>(this@BaseMatchFragment))
                .subscribe()
                .apply { addToDisposables(this) }

            viewPager.run {
                // The adapter is attached while the pager is still invisible; visibility is
                // switched on only in the runnable posted below.
                adapter = cardAdapter
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
                visibility = View.INVISIBLE
                val recyclerView = AppUtils.getRecyclerView(this)
                // Keeps five off-screen card views cached so swiping back and forth does not
                // rebind them.
                recyclerView.setItemViewCacheSize(5)
                val animator = object : DefaultItemAnimator() {}
                // Cards slide in and out with 200 ms add and remove animations.
                animator.addDuration = 200L
                animator.removeDuration = 200L
                recyclerView.itemAnimator = animator
                post { isVisible = true }
            }

            val statusView = AppUtils.createStatusView(root)
            statusView.emptyView = CardEmptyView(fragmentContext)
            AppUtils.updateMargins(statusView, top = AppUtils.dip(statusView.context, 56))
            AppUtils.setOnRetryClick(statusView) { loadIfNotLoaded() }
            this@BaseMatchFragment.statusView = statusView

            (binding.btnSuperLike.drawable as? AnimationDrawable)?.start()

            val helper = MatchActionButtons(btnLike, btnPass, btnSuperLike)
            helper.bind(
                this@BaseMatchFragment,
                // A featured card's first like offers the super like first (the featured-like dialog);
                // otherwise the deck likes it its own way (onRefreshChanged(true)).
                onLike = { SuperLikeAction(1, CardViewInitializer(this@BaseMatchFragment)).invoke() },
                onPass = { performCardAction(false, currentCardId, currentPosition) },
                onSuperLike = { WalletManager.fetchWallet(force = true, onSuccess = SuperLikeClickHandler(this@BaseMatchFragment)) }
            )
            actionHelper = helper

            val onCardsChanged: (List<MatchCard>) -> Unit = { onCardsLoaded(it) }
            if (recommendType == RecommendType.GirlReceive) {
                // Each emission, including the empty list written by resetCards, reaches
                // onCardsLoaded.
                matchViewModel.matchCards.observe(viewLifecycleOwner) { onCardsChanged(it) }
            } else {
                matchViewModel.recommendCards.observe(viewLifecycleOwner) { onCardsChanged(it) }
            }

            CurrentUserLiveData.get().map { it != null }.observe(viewLifecycleOwner) {
                // LiveData.map emits on every change of the current user, not only when it turns
                // null or non-null, and each emission redraws every card.
                cardAdapter.notifyDataSetChanged()
            }

            val emptyView = AppUtils.createEmptyView(root)
            emptyView.visibility = View.GONE
            AppUtils.updateMargins(emptyView, top = AppUtils.dip(emptyView.context, 56))
            AppUtils.setOnEmptyClick(emptyView) { loadIfNotLoaded() }
            this@BaseMatchFragment.emptyView = emptyView
            if (isEmptyMode()) {
                // In empty mode the buttons are hidden, the empty view shown and the observed list
                // replaced by an empty one.
                resetCards()
            }

            if (this@BaseMatchFragment !is GirlRecommendFragment) {
                // Same midday window as the runnable. Inside it nothing is scheduled; outside it
                // the runnable is posted at once and then rechecks every minute.
                val nowHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                val afterStart = nowHour >= 12
                val beforeEnd = nowHour < 14
                logWithOptionalTag("MBox currentTimeIsBelong $afterStart $beforeEnd nowHour:$nowHour ")
                if (!(afterStart && beforeEnd)) {
                    handler.post(timeAlarmRunnable)
                }
            }

            btnLike.onVisibilityChangeListener = { visible ->
                if (visible && !guideFinished) {
                    // The finish callback is empty; showCardBtnGuide itself decides whether
                    // guideFinished is set.
                    showCardBtnGuide(this) { }
                }
            }
            AppUtils.updateMargins(tvBloodAnim, top = (ScreenUtils.getScreenHeight() * 0.3f).toInt())
        }

    @Subscribe
    fun onEvent(event: NetworkStateEvent) {
        // An enabled network empties the deck. A disabled one clears the session flag that
        // isEmptyMode reads, hides the empty view and asks for a load.
        if (event.enabled) {
            resetCards()
        } else {
            UserSession.instance().setFlag(false)
            emptyView?.isVisible = false
            loadIfNotLoaded()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Every saved state carries this key, but the restore path below only checks that a bundle
        // exists.
        outState.putBoolean("needRefresh", true)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Any non-null bundle counts as a recreation; the default onRestoreState reloads through
        // refreshCards.
        if (savedInstanceState != null) {
            onRestoreState()
        }
    }

    @Subscribe
    fun onEvent(event: CardRemovedEvent) {
        // Removes the card on screen; on an empty deck currentPosition is -1.
        removeCard(currentPosition)
    }

    @Subscribe
    fun onEvent(event: CloseEvent) {
        cardAdapter.notifyDataSetChanged()
    }

    @Subscribe
    fun onEvent(event: TabChangeEvent) {
        isUpdatingQuiz = true
        // For every card in the deck, the quiz of the same-id card in the response, when it has
        // one, is copied in and the card is written back; if the card is no longer found in the
        // adapter, it is appended.
        createObservable()?.doOnNext {
            if (it is MatchCardListResponse) {
                cardAdapter.data.forEach { card ->
                    val newCard = it.data.firstOrNull { newCard ->
                        newCard.id == card.id
                    }
                    newCard?.userProfile?.quiz?.let { quiz ->
                        card.userProfile?.quiz = quiz
                        val index = cardAdapter.getItemPosition(card)
                        if (index == -1) {
                            cardAdapter.addData(card)
                        } else {
                            cardAdapter.setData(index, card)
                        }
                    }
                }
            }
        }?.doFinally {
            isUpdatingQuiz = false
        }?.subscribe()?.apply { addToDisposables(this) }
    }

    @Subscribe
    fun onEvent(event: ExitEvent) {
        // The GirlReceive deck does not reload when this event arrives.
        if (recommendType != RecommendType.GirlReceive) {
            loadIfNotLoaded()
        }
    }

    @Subscribe
    fun onEvent(event: MatchCardSelectedEvent) {
        if (recommendType == RecommendType.GirlRecommend) return
        // A card not yet in the deck triggers a fetch whose new cards go right after the current
        // one; a known card replaces its copy unless it is the one on screen.
        if (cardAdapter.data.firstOrNull { it.id == event.matchCard.id } == null) {
            matchViewModel.cards(AppUtils.getRecommendSource(), onSuccess = {
                logWithTag(it.data.size, "MatchNewLikeEvent")
                appendFilteredCards(it)
            }).subscribe().apply { addToDisposables(this) }
        } else {
            val index = cardAdapter.getItemPosition(event.matchCard)
            // With the pager on card 2, a selected card at index 2 is left alone and one at index
            // 4 is replaced.
            if (index != -1 && index != currentPosition) {
                cardAdapter.setData(index, event.matchCard)
            }
        }

    }

    @Subscribe
    fun onEvent(event: PauseEvent) {
        showKillGuideIfEmpty()
    }

    open fun onRefreshChanged(refreshing: Boolean) {
    }

    /**
     * The subclass's cardType; every choice between matchCards and recommendCards here tests it
     * against GirlReceive.
     */
    protected val recommendType: RecommendType get() = cardType

    open fun onCardsLoaded(data: List<MatchCard>) {
    }

    protected val currentCardId: String
        get() {
            // With an empty deck the position is -1, and a missing card gives an empty id.
            val matchCard = cardAdapter.getItemOrNull(currentPosition)
            return matchCard?.id.orEmpty()
        }

    protected val cardEmptyView: CardEmptyView?
        get() = statusView?.emptyView as? CardEmptyView

    /**
     * -1 for an empty adapter, so inserts at currentPosition + 1 then start at index 0.
     */
    val currentPosition: Int
        get() = if (cardAdapter.data.isNotEmpty())
            binding.viewPager.currentItem
        else -1

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the minute poll so it cannot load cards after the view is gone.
        handler.removeCallbacksAndMessages(null)
    }

    protected open fun isDatingCard(): Boolean {
        // Decides whether a pass plays the blood-drop animation before the card leaves.
        return this is GirlRecommendFragment
    }

    open fun onPictureSelected(picture: Picture?) {
    }

    fun isEmptyMode(): Boolean {
        return UserSession.instance().getFlag()
    }

    protected fun resetCards() {
        binding.groupButton.isVisible = false
        binding.btnSuperLike.isVisible = false
        emptyView?.isVisible = true
        if (recommendType == RecommendType.GirlReceive) {
            // Writing a new empty list notifies the observer, which passes it to onCardsLoaded.
            matchViewModel.matchCards.value = ArrayList()
        } else {
            matchViewModel.recommendCards.value = ArrayList()
        }
    }

    fun refreshCards() {
        // True only while loadData runs, and reset as soon as it returns.
        isRefreshing = true
        loadData()
        isRefreshing = false
    }

    // Drops cards that are already listed and inserts the rest right after the current card.
    private fun appendFilteredCards(response: MatchCardListResponse): MatchCardListResponse {
        if (recommendType == RecommendType.GirlReceive) {
            val currentList = matchViewModel.matchCards.value
            if (currentList != null) {
                // Response cards equal to ones already listed are dropped; with no current list,
                // nothing is inserted and the response is returned as is.
                response.data.removeAll(currentList)
                // With the pager on card 2 and three new cards, they land at 3, 4 and 5, so the
                // current card stays in place.
                cardAdapter.addData(currentPosition + 1, response.data)
                // The response then carries the whole deck rather than only the new cards.
                response.data = cardAdapter.data
            }
        } else {
            val currentList = matchViewModel.recommendCards.value
            if (currentList != null) {
                response.data.removeAll(currentList)
                cardAdapter.addData(currentPosition + 1, response.data)
                response.data = cardAdapter.data
            }
        }
        return response
    }

    private fun showCardMenuDialog() {
        // The removal callback uses currentPosition when the user picks the action, not when the
        // menu opened.
        val menuDialog = AppUtils.showCardDialog(fragmentContext, cardAdapter.getItem(currentPosition)) {
            removeCard(currentPosition)
        }
        dialog = menuDialog
        menuDialog.setOnDismissListener { dialog = null }
    }

    fun removeCard(index: Int) {
        cardAdapter.removeAt(index)
        if (recommendType == RecommendType.GirlReceive) {
            // Publishing the adapter's list keeps the view model and its observers in step with
            // the removal.
            matchViewModel.matchCards.value = cardAdapter.data
        } else {
            matchViewModel.recommendCards.value = cardAdapter.data
        }
        // The toast appears only when a non-GirlReceive deck runs out of cards while guideCount is
        // 0.
        if (cardAdapter.data.isEmpty() && recommendType != RecommendType.GirlReceive && guideCount == 0) {
            AppUtils.showToast(fragmentContext, "打开通知，第一时间知道你和谁互相喜欢")
        }
    }

    fun performCardAction(
        like: Boolean,
        cardId: String,
        position: Int,
        superlike: Boolean = false,
        reason: String = ""
    ) {
        actionHelper?.requestMatchAction(
            this,
            matchViewModel,
            like,
            cardId,
            superlike,
            reason
        ) { isKillMode, killingText, currentCardLikeCount, otherCardLikeCount ->
            this.isKillMode = isKillMode
            this.killingText = killingText
            // A like, or a pass on a non-dating deck, finishes at once; a pass on a dating deck
            // first plays the blood drop and finishes from its callback.
            if (like || !isDatingCard()) {
                superLikePending = true
                finishCardAction(superlike, position)
            } else {
                binding.run {
                    val helper = actionHelper
                    val callback = {
                        superLikePending = true
                        finishCardAction(superlike, position)
                    }
                    helper?.hideBlood()
                    tvBloodAnim.run {
                        // The counter gets 4 digits when the other card has 1000 or more likes,
                        // else 3: 999 gives 3 and 1000 gives 4.
                        setFigureCount(if (otherCardLikeCount >= 1000) 4 else 3)
                        post(
                            BloodDropAnimation(
                                this,
                                binding,
                                otherCardLikeCount,
                                currentCardLikeCount,
                                callback
                            )
                        )
                    }
                }
            }
        }
    }


    fun finishCardAction(superlike: Boolean, position: Int) {
        // Both a pending action and autoRefresh are needed; a second call for the same action
        // returns here because the flag is cleared below.
        if (!superLikePending || !autoRefresh) {
            return
        }
        superLikePending = false

        if (superlike) {
            // A voucher is consumed only for a super like.
            WalletManager.consumeVoucher(VipFeatureType.SuperLike)
        }

        // In kill mode the card stays until the dialog's animation ends; otherwise it is removed
        // at once.
        if (isKillMode) {
            isKillMode = false

            val dialog = KilledTipsDialog()
            dialog.dismissCallback = {
            }
            dialog.animationEndCallback = {
                removeCard(position)
            }
            dialog.content = killingText
            dialog.showDialog(childFragmentManager)

            // The tracked id comes from the card at currentPosition now, before removal; with no
            // card it is empty.
            val datingId = cardAdapter.getItemOrNull(currentPosition)?.userProfile?.id
                ?: ""
            AppUtils.trackEvent(this, "dating_kill", IdEventBlock(datingId))
        } else {
            removeCard(position)
        }


        // Buttons are reset and a held dialog is dismissed on both paths.
        actionHelper?.resetButtons()

        dialog?.dismiss()
    }

    fun showKillGuideIfEmpty() {
        // Only non-GirlReceive decks whose status view holds a CardEmptyView show the kill guide;
        // its callback reloads the deck.
        if (recommendType != RecommendType.GirlReceive) cardEmptyView?.let { emptyView ->
            AppUtils.showKillGuide(
                emptyView,
                guideCount,
                killDuration
            ) { refreshCards() }
        }
    }


    fun showCardBtnGuide(binding: FragmentMatchBinding, onFinishedCallback: () -> Unit) = with(binding) {
        // The guide needs the like button visible and both shadow cards hidden; otherwise the
        // callback runs and the guide is marked finished for good.
        if (btnLike.isVisible && !shadowCard.isVisible && !deadShadowCard.isVisible) {
            GuideTour().showGuide(
                this@BaseMatchFragment, btnLike,
                btnPass, onFinishedCallback
            )
        } else {
            onFinishedCallback()
            guideFinished = true
        }
    }

    /** The deck this fragment shows. */
    abstract val cardType: RecommendType

    /** Wires the pager and buttons of this deck (see [CardViewInitializer]). */
    protected fun setupCardView() = CardViewInitializer(this).init(binding)

    /** After a recreation the cards are loaded again. */
    protected open fun onRestoreState() = refreshCards()

    /** A like ([boomerang] true) or pass of the card [cardId] at [index]. */
    fun performCardAction(boomerang: Boolean, cardId: String, index: Int) =
        performCardAction(boomerang, cardId, index, false)

    /** The page this deck is tracked as. */
    open val pageName: PageName? get() = null

    /**
     * Tracking uses whatever pageName a subclass supplies, null by default.
     */
    override val unspecifiedPageName: PageName? get() = pageName

    /** Whether a pass may be skipped without a vote (the boy's deck). */
    open val isVoteSkipEnable: Boolean get() = false

    /** Whether the "turn on notifications" tip may show over this deck. */
    open val hasPushSwitchTip: Boolean get() = true

    /** The empty mode shows no cards, so nothing is requested. */
    fun isCardEmpty(): Boolean = isEmptyMode()

    /** Whether the next load asks for one more group (encore). */
    val cardQuery: Boolean get() = isRefreshing

    /** The deck has no pull-to-refresh; loads show the status view instead. */
    val refreshLayout: SwipeRefreshLayout? get() = null

    /** A card action is still running, so no new load starts. */
    fun hasPendingRefresh(): Boolean = !autoRefresh

    /**
     * Same value as cardQuery.
     */
    val mIsRefreshing: Boolean get() = isRefreshing

    /** The cards of this deck the user already liked. */
    val boomerangList: List<String>
        get() = cardAdapter.data.filter { it.status == MatchCard.MATCH_STATUS_LIKED }.map { it.id }

    /** Loads the next group of cards (encore). */
    fun getToutiaoMatches() = refreshCards()

    /** Called when the sheet of a new card opens; nothing by default. */
    open fun onEnterCreateSheet() {}

    /** The id of the card shown. */
    val cardId: String get() = currentCardId

    /** With a super-like voucher at hand, the user writes the reason and the super like goes out. */
    fun handleVoucher() {
        // Without a card on screen no dialog opens.
        val card = cardAdapter.getItemOrNull(currentPosition) ?: return
        // Keeping the dialog lets finishCardAction dismiss it; onDialogDismissed clears the
        // reference.
        dialog = AppUtils.showSuperlikeDialog(fragmentContext, card, ReasonHandler(this))
    }

    /** Every deck takes its events (a reported card leaves it, a new like brings one in, ...). */
    override fun isEventBusEnabled(): Boolean = true

    /** The new membership flow is off: after the membership page the goods dialog follows. */
    fun enableNewVipFlow(): Boolean = false

    /** Loads the deck again (after a prize that brings new cards). */
    fun reload() = refreshCards()

    /** The super-like dialog closed: the fragment lets go of it, as the card menu's dismiss listener does. */
    fun onDialogDismissed() {
        // Without this, finishCardAction would call dismiss on a dialog that is already closed.
        dialog = null
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
