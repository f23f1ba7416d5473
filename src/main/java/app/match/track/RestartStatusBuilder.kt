/*
 * Sets the match id from the chat message block, and the status to restart_conversation when its
 * restart flag is set, otherwise empty.
 */
package app.match.track

import com.ralrero.match.proto.MatchInfo

class RestartStatusBuilder(private val holder: ChatMessageBlock) : (MatchInfo.Builder) -> Unit {

    override fun invoke(builder: MatchInfo.Builder) {
        builder.matchId = holder.matchId
        builder.status = if (holder.restart) "restart_conversation" else ""
    }
}
