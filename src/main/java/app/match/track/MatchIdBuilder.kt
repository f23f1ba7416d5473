/*
 * Sets the match info's match id to the held match card's id.
 */
package app.match.track

import com.ralrero.match.proto.MatchInfo

class MatchIdBuilder(private val holder: MatchCardBlock) : (MatchInfo.Builder) -> Unit {

    override fun invoke(builder: MatchInfo.Builder) {
        builder.matchId = holder.matchCard.id
    }
}
