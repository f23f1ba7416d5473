package app.match.recommend

import app.event.ResumeEvent
import app.chat.ui.UnreadLiveData
import org.greenrobot.eventbus.EventBus

// Post event action - reset inbox card + post a ResumeEvent
object PostEventAction : Function0<Unit> {
    /**
     * The inbox card is reset before posting, so the reset has already run when subscribers handle
     * ResumeEvent.
     */
    override fun invoke() {
        UnreadLiveData.getInstance().resetInboxCard()
        EventBus.getDefault().post(ResumeEvent())
    }
}
