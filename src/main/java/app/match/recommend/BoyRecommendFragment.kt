/*
 * Drives a recommendation card pager that lays a profile-limit shadow card over the card at the
 * blocked deck position, and a killed overlay when the account is killed. The view-created
 * callback turns off swiping, sends the agreement request and gives the two shadow views their
 * click handlers. createObservable then loads cards and feeds bindCards and showKilledState, and
 * showKilledState also runs on each KilledPopupEvent. cardBlock is stored from each accepted load
 * response and read by bindCards, onPictureSelected and the killed popup; each shadow view builds
 * its blurred background once, guarded by its selectedState.
 */
package app.match.recommend

import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEach
import androidx.core.view.isVisible
import app.account.AppFlags
import app.core.ext.alphaAnimator
import app.core.ext.animateToProgress
import app.guide.bubble.bindLifecycle
import app.core.ext.bindRefreshing
import app.guide.bubble.getColorCompat
import app.core.ext.hideStatus
import app.core.ext.hideToolbar
import app.core.ext.isProfileLimited
import app.core.ext.recycler
import app.guide.bubble.visibleIf as setVisible
import app.core.ext.showBubble
import app.core.ext.showTitleLeftIcon
import app.guide.bubble.trackEvent
import app.guide.bubble.withAlpha
import app.event.KilledPopupEvent
import app.image.load.loadWith
import app.encore.AnimatorEndListener as HideShadowAnimatorListener
import unnamed.CardShadowClickHandler
import app.encore.RecommendType
import app.encore.SpacingDecoration
import app.net.NetworkHub
import app.tracking.EventTracker
import app.match.track.MatchCardUpdate
import app.ui.binding.HorCardBinding
import app.ui.common.ShapeDrawables
import com.ralrero.match.proto.PageName
import io.belvinor.android.core.data.Agreement
import io.belvinor.android.core.data.base.Picture
import io.belvinor.android.core.data.match.KilledPopup
import io.belvinor.android.core.data.match.MatchCard
import io.belvinor.match.match.card.CardShadowView
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe
import eightbitlab.com.blurview.RenderScriptBlur
import io.belvinor.match.R

class BoyRecommendFragment : BaseMatchFragment() {

    /**
     * Runs the base callback first so its bindings are set up, then disables user input on the
     * pager so cards only change through code, not by swiping.
     */
    override fun getViewCreatedCallback(): HorCardBinding.() -> Unit = {
        super@BoyRecommendFragment.getViewCreatedCallback().invoke(this)
        setupCardView()
        viewPager.isUserInputEnabled = false
        viewPager.recycler.addItemDecoration(SpacingDecoration(40f, 40f, dragDistance, dragDistance, false))

        // The first call after a pending agreement confirms it, later calls only check it
        val agreementRequest = if (AppFlags.enabled) {
            // The flag is cleared before the request is even built, so any later setup takes the
            // check branch, even if this agree request fails.
            AppFlags.enabled = false
            val request = NetworkHub.api.newRequest("/1.0/agreements/agree", Agreement::class.java)
            request.addParam("appId", "YOUR_APP_ID")
            // Only the agree request sends version 2; the check request below sends just the
            // appId.
            request.addParam("version", 2)
            request.asObservable()
        } else {
            val request = NetworkHub.api.newRequest("/1.0/agreements/check", Agreement::class.java)
            request.addParam("appId", "YOUR_APP_ID")
            request.asObservable()
        }
        agreementRequest
            .doOnNext(AgreementUpdateConsumer<Any>(this@BoyRecommendFragment, null))
            .subscribe()

        toolbarMatch.showTitleLeftIcon()

        toolbarMatch.hideToolbar()

        if (!isProfileLimited()) hideStatus()

        shadowView.onButtonClick = CardShadowClickHandler(0, this@BoyRecommendFragment)
        deadShadowView.onButtonClick = CardShadowClickHandler(1, this@BoyRecommendFragment)
    }

    /**
     * Returns null when isCardEmpty() is true, so no load runs. Otherwise the card request is
     * bound to the host activity's lifecycle and to refreshLayout, and each response fills the
     * pager, the empty view and the killed overlay.
     */
    override fun createObservable(): Observable<*>? {
        if (isCardEmpty()) return null
        return matchViewModel.loadCards(true, cardQuery, isQuizUpdating = isUpdatingQuiz)
            .bindLifecycle(hostActivity)
            .bindRefreshing(refreshLayout, false)
            .doOnNext { response ->
                if (isUpdatingQuiz) return@doOnNext

                // A response that arrives while a quiz update runs is dropped before any state
                // changes, so the old deck and cardBlock stay. cardBlock must be stored before
                // bindCards, which compares it against the current card.
                cardBlock = response.cardBlock
                binding.viewPager.adapter = cardAdapter
                binding.viewPager.isVisible = true

                // The adapter is filled before bindCards, which reads the card at currentPosition
                // from this same list.
                cardAdapter.replaceData(response.data)
                bindCards(binding, response.data)

                // The empty view shows only for an empty list. guideCount and the bubble both take
                // todayLeftEncoreTime, and the bubble's action refreshes the cards through this
                // fragment.
                cardEmptyView?.let {
                    it.setVisible(response.data.isEmpty())
                    guideCount = response.todayLeftEncoreTime

                    it.showBubble(
                        response.todayLeftEncoreTime,
                        killDuration,
                        RefreshCardsAction(this, response)
                    )
                }

                // The popup is built from this response's cardBlock and reviveInfo, so a load
                // fills the overlay the same way a KilledPopupEvent does.
                showKilledState(response.killed, KilledPopup(response.cardBlock, response.reviveInfo))
            }
    }

    /**
     * Does anything only while the profile-limit shadow card is visible. With a picture URL it
     * hides the inner children of the shadow view and fades the card's alpha from 1 to 0 over 1000
     * ms. The callback, which calls hideStatus and restores the current card with cardBlock, is
     * handed to the animator's listener rather than run here.
     */
    override fun onPictureSelected(avatar: Picture?) {
        val binding = binding

        if (binding.shadowCard.isVisible) {

            cardEmptyView?.setVisible(cardAdapter.data.isEmpty())
            cardEmptyView?.setCardMoreVisible(true)

            // A null avatar or a null picUrl leaves the shadow card showing; only the empty view
            // is updated.
            if (avatar?.picUrl != null) {
                val view = binding.shadowCard
                val callback: () -> Unit = {
                    binding.hideStatus()
                    matchViewModel.restoreCard(this, cardAdapter.getItemOrNull(currentPosition), false, cardBlock)
                }
                if (view.isVisible) {
                    (view.getChildAt(0) as? CardShadowView)?.let { shadowView ->
                        (shadowView.getChildAt(0) as ViewGroup).forEach { it.visibility = View.GONE }
                    }
                    val animator = view.alphaAnimator(1f, 0f)
                    animator.duration = 1000L
                    animator.addListener(HideShadowAnimatorListener(view, callback))
                    animator.start()
                }
            }
        }
    }

    /**
     * The card id and position are captured first, so the action uses the card that was current
     * when the refresh began, even if the pager moves during playback. On refresh the Lottie view
     * shows, the action is tied to progress 0.75 and hiding the view to progress 1; without
     * refresh the action runs at once.
     */
    override fun onRefreshChanged(isRefresh: Boolean) {
        val cardId = currentCardId
        val position = currentPosition

        if (isRefresh) {
            val lottie = binding.lottieView

            val callback: () -> Unit = { performCardAction(isRefresh, cardId, position) }
            lottie.isVisible = true
            lottie.animateToProgress(.75f, action = callback)
            lottie.animateToProgress(1f) { lottie.isVisible = false }
            lottie.playAnimation()
        } else {
            performCardAction(isRefresh, cardId, position)
        }
    }

    override fun onCardsLoaded(data: List<MatchCard>) {
        // The last card gone (the encore card closed too), the empty deck's panel shows.
        cardEmptyView?.setVisible(data.isEmpty())
        // bindCards re-checks the shadow card against the new list, so it hides once no card at
        // currentPosition matches the blocked rank.
        bindCards(binding, data)
    }
    override val cardType = RecommendType.BoyRecommend

    /**
     * Sets the tracker's user info builder to the shared action that marks the role as picker.
     */
    override fun trackingAction(): EventTracker.() -> Unit =
        { userInfoBuilder = SetPickerRoleAction.instance }

    /**
     * Shows or hides the killed overlay and fills it from killedPopup. The overlay background is
     * built once, guarded by view.selectedState.
     */
    fun showKilledState(killed: Boolean, killedPopup: KilledPopup?) {
        val binding = binding
        if (killed) {
            val view = binding.deadShadowView
            val overlayView = binding.root
            // The deck is read from the view model, not the adapter; a null or empty list gets the
            // plain gradient background instead of a blur.
            val isEmpty = matchViewModel.matchCards.value.orEmpty().isEmpty()
            if (!view.selectedState) {
                if (isEmpty) {
                    view.getChildAt(0)?.background =
                        ShapeDrawables.createGradientWithStroke(R.color.empty_card_gradient)
                } else {
                    // Live blur only on API 26+, otherwise a translucent background
                    val blurEnabled = Build.VERSION.SDK_INT >= 26
                    // setupWith destroys the old blur controller before it replaces it.
                    view.setupWith(overlayView)
                        .setBlurRadius(1.5f)
                        .setBlurEnabled(blurEnabled)
                        .setBlurAutoUpdate(blurEnabled)
                        .setOverlayColor(view.context.getColorCompat(R.color.overlay_dark).withAlpha(0.3f))
                        .setBlurAlgorithm(RenderScriptBlur(view.context))
                        .setHasFixedTransformationMatrix(true)
                    // Below API 26 the blur stays off, so a dark gradient at 0.6 alpha gives the
                    // overlay its tint instead.
                    if (!blurEnabled) {
                        view.getChildAt(0)?.background =
                            ShapeDrawables.createGradientWithStroke(R.color.overlay_dark, alpha = 0.6f)
                    }
                }
                view.selectedState = true
            }
        }

        // Runs for both values of killed, so a false value shows the empty view's "more" entry
        // again and hides the overlay without filling or tracking.
        cardEmptyView?.setCardMoreVisible(!killed)
        binding.deadShadowCard.isVisible = killed
        if (binding.deadShadowCard.isVisible) {
            val deadShadowContainer = binding.deadShadowView
            val card = killedPopup?.cardBlock
            val reviveInfo = killedPopup?.reviveInfo
            deadShadowContainer.binding.run {
                card?.let {
                    // Each field is set only for a non-empty value, so an empty string leaves
                    // whatever the view showed before.
                    iconView.takeIf { _ -> it.imgUrl.isNotEmpty() }?.loadWith(it.imgUrl)
                    subtitleView.takeIf { _ -> it.subtitle.isNotEmpty() }?.text = it.subtitle
                    btnSend.takeIf { _ -> it.button.isNotEmpty() }?.text = it.button
                    valueView.takeIf { _ -> it.text.isNotEmpty() }?.text = it.text
                }

                reviveInfo?.let {
                    // Each box is checked exactly when its flag is false; for example,
                    // updateAvatar false gives a checked picture box.
                    checkboxUpdatePic.isChecked = !it.updateAvatar
                    checkboxUpdateProfile.isChecked = !it.updateProfile
                    // The label embeds requiredProgress; a value of 80 gives a label ending in
                    // "80%".
                    checkboxUpdateProfile.text = "提升资料页完善度至${it.requiredProgress}%"

                    btnSend.isEnabled = it.revivable
                }

                btnSend.run {
                    // Only revivable == false picks the disabled color; a null reviveInfo keeps
                    // the accent color.
                    val bColor = if (reviveInfo?.revivable == false) R.color.disabled_gray else R.color.accent_orange
                    background = ShapeDrawables.createGradientWithStroke(bColor, Float.MAX_VALUE)
                }

                // The view event uses the adapter's card at currentPosition, so nothing is tracked
                // when that position holds no item.
                val matchCard = cardAdapter.getItemOrNull(currentPosition)
                matchCard?.let { this@BoyRecommendFragment.trackEvent("killed_limit_card_view",
                    MatchCardUpdate(it)
                ) }
            }
        }
    }

    /**
     * Decides the shadow card for the card at currentPosition: it shows only when the profile is
     * limited, cardBlock is set and that card's deckRank equals cardBlock.position. For example,
     * cardBlock.position 3 and a current card with deckRank 3 shows it, while deckRank 4 hides it.
     */
    fun bindCards(
        binding: HorCardBinding,
        data: List<MatchCard>
    ) {
        val killedCard = if (isProfileLimited() && cardBlock != null)
            data.getOrNull(currentPosition)?.deckRank == cardBlock?.position else false

        if (killedCard) {
            val view = binding.shadowView
            val overlayView = binding.root
            if (!view.selectedState) {
                // Live blur only on API 26+, otherwise a translucent background
                val blurEnabled = Build.VERSION.SDK_INT >= 26
                view.setupWith(overlayView)
                    .setBlurRadius(1.5f)
                    .setBlurEnabled(blurEnabled)
                    .setBlurAutoUpdate(blurEnabled)
                    .setOverlayColor(view.context.getColorCompat(R.color.overlay_dark).withAlpha(0.3f))
                    .setBlurAlgorithm(RenderScriptBlur(view.context))
                    .setHasFixedTransformationMatrix(true)
                // Same fallback as the killed overlay: without live blur, a 0.6 alpha dark
                // gradient tints the card.
                if (!blurEnabled) {
                    view.getChildAt(0)?.background =
                        ShapeDrawables.createGradientWithStroke(R.color.overlay_dark, alpha = 0.6f)
                }
                view.selectedState = true
            }
        }

        // Visibility follows killedCard on every call, so a deck without a matching card hides the
        // shadow card again.
        binding.shadowCard.isVisible = killedCard
        if (binding.shadowCard.isVisible) {
            // Fills the icon, title and button from cardBlock, then tracks a view event for the
            // current card, if the list has one at that position.
            cardBlock?.let {
                binding.shadowView.binding.run {
                    ivIcon.loadWith(it.imgUrl)
                    tvTitle.text = it.text
                    btnSend.text = it.button
                }
            }

            val matchCard = data.getOrNull(currentPosition)
            matchCard?.let { trackEvent("profile_limit_card_view",
                MatchCardUpdate(it)
            ) }
        }
    }

    override val pageName: PageName
        get() = PageName.TAB_MATCH

    override val isVoteSkipEnable: Boolean
        get() = true

    override val hasPushSwitchTip: Boolean
        get() = false

    /**
     * EventBus delivers each KilledPopupEvent here while this fragment is registered, and the
     * overlay updates just as it does after a load.
     */
    @Subscribe
    fun onEvent(event: KilledPopupEvent) {
        showKilledState(event.killed, event.popup)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
