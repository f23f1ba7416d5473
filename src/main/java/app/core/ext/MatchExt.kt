package app.core.ext

import android.app.Activity
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.commercial.recharge.VipFeatureType
import app.encore.SpacingDecoration
import app.encore.EncoreEmptyScope
import wallet.WalletManager
import app.guide.bubble.AppUtils
import app.match.recommend.MatchActionButtons
import app.match.recommend.MatchCardAdapter
import app.state.AppCache
import app.ui.binding.MatchCardBinding
import app.ui.binding.ThumbnailRowBinding
import io.belvinor.android.core.data.DialogTrack
import io.belvinor.android.core.source.config.CardAmount
import io.belvinor.match.match.card.CardEmptyView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Card spacing of a deck: [start] / [end] dp at the sides, [drag] dp above and below. */
fun ViewPager2.setupCardPager(start: Float, end: Float, drag: Float) {
    recycler.addItemDecoration(SpacingDecoration(start, end, drag, drag, false))
}

/** The deck title bar: the icon left of the title shows. */
fun ThumbnailRowBinding.showTitleLeftIcon() {
    ivLeftIcon.isVisible = true
}

/** The deck title bar is hidden. */
fun ThumbnailRowBinding.hideToolbar() {
    root.isVisible = false
}

/** The recommend title shows its icon. */
fun ThumbnailRowBinding.showRecommendTitleIcon() {
    ivTitleIcon.isVisible = true
}

/** The title of the daily recommend deck. */
fun ThumbnailRowBinding.setupMatchToolbar() {
    tvTitle.text = "今日推荐"
}

/** Loads on an io thread and delivers on the main thread. */
fun <T> Observable<T>.applySchedulers(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** Shows [layout]'s refreshing spinner until this load ends; [showAtStart] shows it at once. */
fun <T> Observable<T>.bindRefreshing(layout: SwipeRefreshLayout?, showAtStart: Boolean): Observable<T> =
    doOnSubscribe { if (showAtStart) layout?.isRefreshing = true }
        .doFinally { layout?.isRefreshing = false }

/** The current user's profile is limited until a cover photo is up (a card of the deck blocks it). */
fun isProfileLimited(): Boolean = !AppUtils.hasCoverPhoto()

/** The limited-profile overlay of the deck is hidden. */
fun MatchCardBinding.hideStatus() {
    shadowCard.isVisible = false
}

/** How many new friends the daily recommend brings. */
fun recommendCount(): Int = AppCache.configs?.cardAmount?.female ?: CardAmount().female

/** Nothing is refreshed for a screen whose view is gone. */
fun Fragment.shouldSkipRefresh(): Boolean = view == null

/** The "meet more people" panel of an empty deck (the boy's name for it). */
fun CardEmptyView.showBubble(leftEncoreTime: Int, encoreUnitPrice: Int, refreshCallback: () -> Unit) =
    setupEncore(leftEncoreTime, encoreUnitPrice, refreshCallback)

/**
 * After a like on the deck the buttons wait until the like is sent; [done] finishes the card once
 * the deck may move on.
 */
fun MatchCardBinding.runBoomerangAction(fragment: Fragment, helper: MatchActionButtons?, done: () -> Unit) {
    helper?.disableButtons()
    root.post(done)
}

/** After a pass, the card at [position] is finished by [done] once the deck may move on. */
fun MatchCardAdapter.runCardAction(position: Int, helper: MatchActionButtons?, done: () -> Unit) {
    helper?.disableButtons()
    recyclerView.post(done)
}

/**
 * The super-like vouchers' goods dialog; the result is emitted when a voucher was bought.
 * [dismissAction] runs when it closes.
 */
fun Activity.showSuperLikeDialog(
    feature: VipFeatureType,
    enabledContainer: Boolean,
    track: DialogTrack?,
    dismissAction: () -> Unit,
    dislikeAction: () -> Unit
): Observable<Boolean> = Observable.create { emitter ->
    AppUtils.showGoodsDialog(this, feature, enabledContainer, track ?: DialogTrack(), onSuccess = {
        emitter.onNext(true)
        emitter.onComplete()
    }, onSubscription = dislikeAction).setOnDismissListener { dismissAction() }
}

/**
 * The "meet more people" panel of this empty deck: [leftEncoreTime] groups are left today, one
 * costs [encoreUnitPrice] coins, and [refreshCallback] loads it.
 */
fun CardEmptyView.setupEncore(leftEncoreTime: Int, encoreUnitPrice: Int, refreshCallback: () -> Unit) {
    val scope = EncoreEmptyScope(this, refreshCallback, encoreUnitPrice)
    val content = if (leftEncoreTime > 0) "今天还可以再认识${leftEncoreTime}组新朋友" else "使用${encoreUnitPrice}橙果，马上认识更多新朋友"
    bindCardMore(content, "马上认识", true) {
        WalletManager.fetchWallet(force = true, onSuccess = scope::onWallet)
    }
}
