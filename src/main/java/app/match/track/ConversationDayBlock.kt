/*
 * Fills five parts of a tracking event for one conversation: a click result, the conversation as
 * content, the other user's id plus the user info from AppUtils, the match id and status, and a
 * day label.
 */
package app.match.track

import app.guide.bubble.AppUtils
import app.tracking.EventTracker
import com.ralrero.match.proto.ModelType
import io.belvinor.android.core.data.chat.Conversation

class ConversationDayBlock(private val canClick: Boolean,
                           private val conversation: Conversation,
                           private val day: Int) : TrackEventBuilder {

    override fun invoke(tracker: EventTracker) {
        // Records "success" when canClick is true, and "fail" otherwise.
        tracker.appAddInfoBuilder = {
            it.result = if (canClick) "success" else "fail"
        }
        tracker.setContentInfoBuilder {
            it.modelType = ModelType.CONVERSATION
            it.id = conversation.id
        }
        tracker.setUserInfoBuilder {
            it.oppositeId = conversation.user?.id ?: ""
            AppUtils.fillUserInfo(it)
        }
        tracker.setMatchInfoBuilder {
            it.matchId = conversation.matchId
            it.status = AppUtils.getMatchStatus(conversation)
        }
        tracker.setContentAddInfoBuilder {
            // The day number is appended as-is, so day 3 gives the type "day3".
            it.type = "day$day"
        }
    }

}
