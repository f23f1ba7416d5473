/*
 * Configures a tracker for a conversation event with full user info plus the opposite id, the
 * match id, conversation content and restart payment info.
 */
package app.match.track

import app.guide.bubble.AppUtils
import app.tracking.EventTracker
import com.ralrero.match.proto.ModelType

class ConversationRequest(
    private val oppositeId: String,
    private val matchId: String,
    private val conversationId: String
) : Function1<EventTracker, Unit> {

    override fun invoke(tracker: EventTracker) {
        tracker.userInfoBuilder = {
            AppUtils.applyAppInfo(it)
            AppUtils.applyUserDefaults(it)
            it.setOppositeId(oppositeId)
        }
        tracker.matchInfoBuilder = {
            it.setMatchId(matchId)
        }
        // The content is tagged as a conversation model, and the conversation id becomes its id.
        tracker.contentInfoBuilder = {
            it.modelType = ModelType.CONVERSATION
            it.id = conversationId
        }
        // Payment fields come from the shared restart wallet logic, not from this request's
        // fields.
        tracker.paymentInfoBuilder = RestartPaymentInfo
    }
}
