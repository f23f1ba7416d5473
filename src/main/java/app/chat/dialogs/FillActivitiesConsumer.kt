/*
 * Reacts to a fetched User: if the user has no social activities, it shows a tip dialog tracked as
 * "chat_without_invitee_activities" and sends a request asking them to fill some in. Otherwise it
 * shows a tip dialog naming their first listed activity. Both dialogs record the user id, the
 * conversation's match id and its track source.
 */
package app.chat.dialogs

import app.guide.bubble.AppUtils
import app.chat.ui.ChatFragment
import app.net.NetworkHub
import app.push.util.hasSocialActivities
import app.push.util.requestSuccess
import io.belvinor.android.core.data.DialogTrack
import io.belvinor.android.core.data.User
import io.belvinor.android.core.data.chat.Conversation
import io.reactivex.functions.Consumer

class FillActivitiesConsumer(
    val host: ChatFragment,
    val conversation: Conversation
) : Consumer<User> {

    override fun accept(user: User) {
        if (!user.hasSocialActivities()) {
            // requireContext throws if the host fragment is not attached when the user arrives.
            AppUtils.showTipDialog(host.requireContext(), "TA可能还来不及填写，不如主动问问对方最近感兴趣的活动吧~", "关闭", track = DialogTrack(user.id, conversation.matchId, "chat_without_invitee_activities", trackSource = AppUtils.trackSource(conversation)))
            // The request carries only this conversation's id and is subscribed with no handlers,
            // so its result is never read here.
            NetworkHub.let { hub ->
                val id = conversation.id
                hub.requestSuccess("/1.0/im/message/requestFillingSocialActivities").apply {
                    addParam("conversationId", id)
                }.asObservable()
            }.subscribe()
        } else {
            // Reads socialActivities[0], the first entry, into the dialog text and passes a second
            // line of detail text.
            AppUtils.showTipDialog(host.requireContext(), "有机会想和聊得来的人一起${user.socialActivities[0]}", "好的", "当你们第三天成功交换微信时，邀请也会同时发出", DialogTrack(user.id, conversation.matchId, "chat_with_activities", trackSource = AppUtils.trackSource(conversation)))
        }
    }

}
