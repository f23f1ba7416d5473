/*
 * Ignores the received ConnectionState and, on every call, posts a RefreshEvent and then a
 * ResumeEvent on the default EventBus.
 */
package app.chat.ui

import app.event.RefreshEvent
import app.event.ResumeEvent
import app.socket.event.ConnectionState
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

object ChatEventPoster : Consumer<ConnectionState> {

    override fun accept(it: ConnectionState) {
        EventBus.getDefault().post(RefreshEvent())
        EventBus.getDefault().post(ResumeEvent())
    }
}
