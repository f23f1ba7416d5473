/*
 * Handles a close click on the match-success screen: it finishes the activity and logs a close
 * event tagged with the current conversation id, which is empty when no conversation is loaded.
 */
package app.match.recommend

import android.view.View
import app.guide.bubble.AppUtils
import app.match.track.ConversationBlock

class CloseClickListener(
    private val holder: SuccessfulMatchHolder
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        holder.fragment.finishActivity()
        val fragment = holder.fragment
        val conversation = fragment.chatViewModel.conversationLiveData.value
        val convId = conversation?.id.orEmpty()
        AppUtils.trackEvent(fragment, "match_success_close_click", ConversationBlock(convId))
    }
}
