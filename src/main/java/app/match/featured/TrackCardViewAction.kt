package app.match.featured

import app.guide.bubble.findTracker
import app.guide.bubble.trackEvent
import app.match.track.MatchCardAction
import app.net.NetworkHub
import io.belvinor.android.core.data.MatchViewResponse
import io.belvinor.android.core.data.match.MatchCard
import io.belvinor.match.binding.SimpleBindingViewHolder

class TrackCardViewAction(private val adapter: FeaturedAdapter,
                          private val viewHolder: SimpleBindingViewHolder) : () -> Unit {

  /**
   * onItemClick fires on every visibility report, before the once-only check below.
   */
  override fun invoke() {
    adapter.onItemClick(viewHolder.layoutPosition)

    // When hasHeaderLayout() is true the position is shifted down by one before lookup. Otherwise layoutPosition
    // is used as is.
    val card = adapter.getItemOrNull(viewHolder.layoutPosition - (if (adapter.hasHeaderLayout()) (if (adapter.hasHeaderLayout()) 1 else 0) else 0)) as MatchCard?
    card?.run {
      // Each card is reported only once
      if (!isTrack) {
        // Only non-fuzzy cards call /1.0/match/view, and the response is ignored.
        if (!fuzzy) {
          NetworkHub.client.request("/1.0/match/view", MatchViewResponse::class.java)
              .addParam("cardId", id)
              .asObservable()
              .subscribe()
        } else {
          adapter.context.findTracker()?.trackEvent("fuzzy_card_view", MatchCardAction(this))
        }
        // isTrack is set right after sending, so a failed request is not retried.
        isTrack = true
      }
    }
  }
}
