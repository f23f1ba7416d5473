package app.chat.ui

import app.match.track.trackReplyShow

internal class PanelToggleCallback(
    private val uid: String,
    private val owner: ChatPageHost
) : (Boolean) -> Unit {

    /**
     * The isBlock value is not read; only a reply-show event is tracked for this uid.
     */
    override fun invoke(isBlock: Boolean) {
        owner.fragment.run {
            trackReplyShow(uid, getConversation().id)
        }
    }
}
