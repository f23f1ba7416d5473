package app.match.recommend

import app.tracking.event.trackReplyItemClick

/**
 * Records a reply item click for userId in the owner fragment's current conversation.
 */
class ReportUserAction(
    private val userId: String,
    private val owner: MatchProfileBinder
) : (String) -> Unit {
    override fun invoke(itemType: String) {
        val fragment = owner.fragment
        fragment.trackReplyItemClick(
            otherUserId = userId,
            conversationId = fragment.conversation.id,
            itemType = itemType
        )
    }
}
