/*
 * Sets match and pair ids from constructor values; a null position is skipped, leaving the
 * builder's position field unchanged.
 */
package app.match.track

import com.ralrero.match.proto.MatchInfo

class MatchPositionBuilder(
    private val matchId: String,
    private val pairId: String,
    private val position: String?
) : (MatchInfo.Builder) -> Unit {

    override fun invoke(builder: MatchInfo.Builder) {
        builder.matchId = matchId
        builder.pairId = pairId
        position?.let { builder.position = it }
    }
}
