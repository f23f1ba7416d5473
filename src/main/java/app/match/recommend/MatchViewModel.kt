/*
 * Loads match card lists and reports card views for the match screens. loadMatches takes one of
 * two paths: recommended cards come from a location source mapped through RecommendMapper, and
 * received cards come from a network request. Either way the result passes through the optional
 * callback transformer, and each response then goes to MatchListConsumer, which is handed this
 * view model. The three LiveData holders are created lazily on first access. bindCard sends a view
 * request for match cards, or a tracking event for prize and encore cards.
 */
package app.match.recommend

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.bootstrap.source.RecommendSource
import app.guide.bubble.AppUtils
import app.ui.BaseFragment
import app.net.NetworkHub
import io.belvinor.android.core.data.MatchCardListResponse
import io.belvinor.android.core.data.MatchViewResponse
import io.belvinor.android.core.data.match.CardBlock
import io.belvinor.android.core.data.match.MatchCard
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.belvinor.android.core.source.Location
import app.push.util.bindAutoDisposeToFragment

class MatchViewModel : ViewModel() {

    val recommendCards by lazy { MutableLiveData<List<MatchCard>>() }

    val matchCards by lazy { MutableLiveData<List<MatchCard>>() }

    val receivedCards by lazy { MutableLiveData<List<MatchCard>>() }

    /**
     * sync reaches only RecommendMapper, so the received path ignores it; isRecommend and
     * isUpdatingQuiz are passed on to the consumer.
     */
    fun loadMatches(isRecommend: Boolean, sync: Boolean = false, callback: ((Any?) -> Any?)? = null, isUpdatingQuiz: Boolean = false): Observable<MatchCardListResponse> {
        val source: Observable<MatchCardListResponse> = if (isRecommend) {
            // delayErrors is false and concurrency is unbounded, so each emitted location starts
            // its mapping at once, and any inner error ends the stream.
            Observable.create(RecommendSource.SOURCE)
                    .flatMap(RecommendMapper(sync), false, Int.MAX_VALUE)
        } else {
            // The received list takes no parameters and no location.
            NetworkHub.client.getRequest("/1.0/match/receive", MatchCardListResponse::class.java).asObservable()
        }
        // The transformer runs before doOnNext, so the consumer sees what the transformer emits
        // rather than the raw response.
        return source
                .compose(CallbackTransformer(callback))
                .doOnNext(MatchListConsumer(this, isUpdatingQuiz, isRecommend))
    }

    fun bindCard(fragment: BaseFragment, card: MatchCard?, cardChange: Boolean, cardBlock: CardBlock?) {
        // A null card sends nothing and tracks nothing.
        if (card == null) return

        // A match card takes precedence. A draw prize card with cardChange false falls through to
        // the recommend-more check.
        if (card.isMatch) {
            // No view request when the card's deck rank equals the block position
            val isTopCard = AppUtils.isDeckRankEnabled() && cardBlock != null && card.deckRank == cardBlock.position
            // Example: with deck rank enabled, a card of deckRank 0 in a block at position 0 sends
            // no request. If deck rank is off or the block is null, every match card sends one.
            if (!isTopCard) {
                val id = card.id
                // The result is never read; the subscription exists only to make the request.
                val disposable = NetworkHub.client.getRequest("/1.0/match/view", MatchViewResponse::class.java)
                        .apply { addParam("cardId", id) }
                        .asObservable()
                        .subscribe()
                // The subscription is handed to the fragment-bound dispose helper instead of being
                // held by the view model.
                disposable.bindAutoDisposeToFragment(fragment)
            }
        } else if (card.isDrawPrize && cardChange) {
            // Reached only when the card has changed, so repeat binds of the same prize card are
            // not tracked again.
            AppUtils.trackCardView(fragment, "lottery_card_view")
        } else if (card.isRecommendMore) {
            AppUtils.trackCardView(fragment, "encore_card_view")
        }
    }

    /** Recommended cards from [source]'s location; each response goes to [onSuccess]. */
    fun cards(source: ObservableOnSubscribe<Location>, onSuccess: (MatchCardListResponse) -> Unit): Observable<MatchCardListResponse> =
        Observable.create(source)
            .flatMap(RecommendMapper(false))
            .doOnNext(onSuccess)

    /** [loadMatches] as the boy's deck calls it; [encore] asks for one more group. */
    fun loadCards(isRecommend: Boolean, encore: Boolean = false, isQuizUpdating: Boolean = false) =
        loadMatches(isRecommend, encore, null, isQuizUpdating)

    /** Binds the card shown again after an overlay left it. */
    fun restoreCard(fragment: BaseFragment, card: MatchCard?, cardChange: Boolean, cardBlock: CardBlock?) =
        bindCard(fragment, card, cardChange, cardBlock)
}
