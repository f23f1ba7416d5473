/*
 * Lists expired conversations through conversationList("expired"). On each resume it calls
 * loadIfNotLoaded, where ChatListFragment calls refreshIfVisible.
 */
package app.chat.conversationlist

import com.ralrero.match.proto.PageName
import io.belvinor.android.core.data.ConversationListResponse
import io.reactivex.Observable

/** The conversations whose time ran out (opened from the list). */
class ExpiredConversationFragment : BaseConversationListFragment() {

    override fun createConversationList(): Observable<ConversationListResponse> = conversationList("expired")

    override fun unspecifiedPageName(): PageName = PageName.EXPIRED_CONVERSATION

    override fun onResume() {
        super.onResume()
        loadIfNotLoaded()
    }
}
