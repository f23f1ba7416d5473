package app.tracking

import android.app.Application
import app.analytics.Analytics
import app.analytics.AnalyticsProxy
import app.analytics.EventListener
import app.bootstrap.AppHolder
import app.core.AppContext
import app.match.track.IdEventBlock
import app.prefs.PrefStore
import com.google.protobuf.MessageLite
import com.ralrero.match.proto.Event
import com.ralrero.match.proto.PageName
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventTrackerTest {

    /** The analytics SDK's side: the bytes of each event it is handed. */
    private class Received : Analytics {
        val events = mutableListOf<ByteArray>()
        override fun track2(model: MessageLite) { events += model.toByteArray() }
        override fun addListener(listener: EventListener) {}
        override fun setFlushEnabled(enable: Boolean) {}
        override fun login(userId: String) {}
        override fun logout() {}
    }

    private object ChatPage : PageNameProvider {
        override fun getSourcePageName(): PageName? = PageName.CHAT_LIST
        override fun getCurrentPageName(): PageName? = PageName.CHAT_DETAIL
    }

    @Test
    fun anEventCarriesItsPagesTheOppositeUserAndTheEnvironment() {
        val app = RuntimeEnvironment.getApplication()
        AppHolder.app = app
        AppContext.store = PrefStore(app.getSharedPreferences("mt_store", 0))
        val received = Received()
        AnalyticsProxy.delegate = received

        EventTracker(ChatPage).apply {
            eventInfoBuilder = { it.event = "dating_kill" }
            IdEventBlock("u2")(this)
        }.track()

        val event = Event.parseFrom(received.events.single())
        assertEquals("dating_kill", event.eventInfo.event)
        assertEquals(PageName.CHAT_DETAIL, event.eventInfo.currentPageName)
        assertEquals(PageName.CHAT_LIST, event.eventInfo.sourcePageName)
        assertEquals("u2", event.userInfo.oppositeId)
        assertEquals("prod", event.customGlobalInfo.env)
    }
}
