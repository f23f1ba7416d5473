/*
 * Tags a tracker with a conversation as content, the other user together with the user info from
 * AppUtils, and a match. The opposite id and match id come from the constructor, not from the
 * conversation, and only the match status is derived from the conversation.
 */
package app.match.track

import app.guide.bubble.AppUtils
import app.tracking.EventTracker
import com.ralrero.match.proto.ModelType
import io.belvinor.android.core.data.chat.Conversation

class ConversationMatchBlock(private val conversation: Conversation,
                             private val otherUserId: String,
                             private val matchId: String) : TrackEventBuilder {

    override fun invoke(tracker: EventTracker) {
        tracker.setContentInfoBuilder {
            it.modelType = ModelType.CONVERSATION
            it.id = conversation.id
        }
        tracker.setUserInfoBuilder {
            it.oppositeId = otherUserId
            AppUtils.fillUserInfo(it)
        }
        tracker.setMatchInfoBuilder {
            it.matchId = matchId
            it.status = AppUtils.getMatchStatus(conversation)
        }
    }

}
