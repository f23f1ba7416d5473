/*
 * Registers user-defaults and match-id builders on a tracker, both reading the match card held by
 * this block.
 */
package app.match.track

import app.tracking.EventTracker
import io.belvinor.android.core.data.match.MatchCard

class MatchCardBlock(val matchCard: MatchCard) : (EventTracker) -> Unit {

    override fun invoke(track: EventTracker) {
        track.setUserInfoBuilder(MatchCardUserDefaults(this))
        track.setMatchInfoBuilder(MatchIdBuilder(this))
    }
}
