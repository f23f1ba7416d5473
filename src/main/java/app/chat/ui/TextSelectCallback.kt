package app.chat.ui

import app.match.track.trackReplyItemClick

internal class TextSelectCallback(
    private val uid: String,
    private val owner: ChatPageHost
) : (String) -> Unit {

    /**
     * Only tracks the clicked reply text with this uid and the current conversation id.
     */
    override fun invoke(it: String) {
        owner.fragment.run {
            trackReplyItemClick(uid, getConversation().id, it)
        }
    }
}
