/*
 * For a clicked item type, tracks a reply item click with the stored user ID, the owner fragment's
 * conversation ID and the item type as the message.
 */
package app.match.recommend

import app.match.track.trackReplyItemClick

class ReportUserAction(
    private val userId: String,
    private val owner: MatchProfileBinder
) : (String) -> Unit {
    override fun invoke(itemType: String) {
        val fragment = owner.fragment
        fragment.trackReplyItemClick(
            userId = userId,
            conversationId = fragment.conversation.id,
            message = itemType
        )
    }
}
