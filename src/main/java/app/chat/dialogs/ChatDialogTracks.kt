package app.chat.dialogs

import app.core.ext.getGoodMatchFlag
import app.guide.bubble.AppUtils
import io.belvinor.android.core.data.DialogTrack
import io.belvinor.android.core.data.chat.Conversation

/** A chat dialog's tracking: the other user, the match, the action and where it came from. */
fun DialogTrack(oppositeId: String, matchId: String, type: String, trackSource: String): DialogTrack =
    DialogTrack(oppositeId = oppositeId, matchId = matchId, type = type, matchStatus = trackSource)

/** A chat dialog's source flag: a conversation that began with a super like. */
fun AppUtils.trackSource(conversation: Conversation): String = conversation.getGoodMatchFlag()
