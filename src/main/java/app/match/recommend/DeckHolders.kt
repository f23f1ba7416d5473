package app.match.recommend

import android.content.Context
import app.guide.bubble.AppUtils
import app.state.AppCache
import app.ui.binding.MatchCardBinding
import io.belvinor.android.core.data.DialogTrack

/** The match-success screen, as the holder its listeners are built with. */
class SuccessfulMatchHolder(val fragment: SuccessfulMatchFragment)

/** A deck and its binding, for the delayed button tour. */
class CancelCallback(val fragment: BaseMatchFragment, val binding: MatchCardBinding)

/** Holds the callback that runs once the button tour is over. */
class FinishedCallbackHolder(val onFinishedCallback: () -> Unit)

/** The deck whose cards a "meet more people" reload refreshes. */
class CardsLoader(val fragment: BaseMatchFragment)

/** The single-card screen whose user the page info names. */
class UserPageHolder(val fragment: LikeCardFragment)

/** A super like of the card at [position] that finishes once the dialog has done its part. */
class SuperlikeHandler(val fragment: BaseMatchFragment, val superlike: Boolean, val position: Int)

/** The "meet more people" card's answer: one more group, or the card goes away. */
typealias SuccessCallback = RecommendMoreSelectionAction

/** The membership flows the super-like dialog offers. */
enum class FlowsDefaultWebPage { BUY_VIP, BUY_GIRL_VIP }

/**
 * Opens the purchase page of [page] for the feature tracked by [track]: the app's membership page,
 * whose payment stays with the payment provider.
 */
class WebUrlIntent(private val context: Context, private val page: FlowsDefaultWebPage, private val track: DialogTrack) {
    fun start() = AppUtils.openSubscriptionPage(context)
}

/** Starts a membership purchase from a feature's dialog. */
class SubscriptionManager(private val context: Context) {
    /** [source] and [track] say where the purchase started; [autoRenew] is the renewal choice. */
    fun subscribeUserVip(source: String, track: DialogTrack, autoRenew: Boolean) = AppUtils.openSubscriptionPage(context)
}

/** The match-success screen, as the holder of the profile part's callbacks. */
class MatchProfileBinder(val fragment: SuccessfulMatchFragment)

/** The match-success screen, as the holder of the input's set-up callbacks. */
class InputSetupAction(val host: SuccessfulMatchFragment)

/** The greetings offered to the user: the ones for the other side's gender, from the app's configs. */
class SuggestionSource {
    fun getSuggestions(): List<String> =
        AppCache.configs?.let { if (AppUtils.isMaleUser()) it.girlSuggestions else it.boySuggestions }.orEmpty()
}

/** Where the match-success screen takes its greetings from. */
val SuccessfulMatchFragment.suggestionSource: SuggestionSource get() = SuggestionSource()
