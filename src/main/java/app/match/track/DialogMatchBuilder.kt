/*
 * Copies match id, pair id and status from the holder's dialog track; nothing is set when there is
 * no track.
 */
package app.match.track

import com.ralrero.match.proto.MatchInfo

class DialogMatchBuilder(private val holder: DialogTrackHolder) : (MatchInfo.Builder) -> Unit {

    override fun invoke(builder: MatchInfo.Builder) {
        holder.dialogTrack?.let { track ->
            builder.matchId = track.matchId
            builder.pairId = track.pairId
            builder.status = track.matchStatus
            // A null match-id map is skipped; otherwise its entries are added.
            track.matchIds?.let {
                builder.putAllMatchIds(it)
            }
        }
    }
}
