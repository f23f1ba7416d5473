/*
 * Wraps each received MatchCard in a MatchCardSelectedEvent and posts it on the default EventBus.
 */
package app.chat.ui

import app.event.MatchCardSelectedEvent
import io.belvinor.android.core.data.match.MatchCard
import org.greenrobot.eventbus.EventBus

class NewLikeHandler(
    private val receiver: ChatEventRegistry
) : (MatchCard) -> Unit {

    override fun invoke(it: MatchCard) {
        EventBus.getDefault().post(MatchCardSelectedEvent(it))
    }
}
