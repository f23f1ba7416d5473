package app.match.track

import com.ralrero.match.proto.MatchInfo

class MatchIdBuilder(private val holder: MatchCardBlock) : (MatchInfo.Builder) -> Unit {

    override fun invoke(p1: MatchInfo.Builder) {
        // Sets only the match card's id; other match fields stay untouched.
        p1.matchId = holder.matchCard.id
    }
}
