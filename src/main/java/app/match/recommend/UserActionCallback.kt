/*
 * Ignores its Boolean and tracks a reply show for userId in the holder fragment's conversation.
 */
package app.match.recommend

import app.match.track.trackReplyShow

internal class UserActionCallback(
    private val userId: String,
    private val outer: SuccessfulMatchFragment.ReplyHolder
) : (Boolean) -> Unit {
    override fun invoke(hasAgreement: Boolean) {
        outer.fragment.trackReplyShow(userId, outer.fragment.conversation.id)
    }
}
