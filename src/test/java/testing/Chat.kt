package testing

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.chat.conversationlist.ChatListFragment
import app.chat.ui.ChatFragment
import app.net.NetworkHub
import com.google.gson.JsonObject
import io.belvinor.android.core.data.chat.Conversation
import io.app.match.chat.ChatSocket
import io.belvinor.match.R
import android.view.View
import com.google.android.material.tabs.TabLayout
import io.belvinor.match.main.HomeActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The app's user signs in ([gender]; or is [me] already) and likes [other] back: their conversation opens. Answers its id. */
fun matchedWith(other: OtherUser, gender: String = "MALE", me: io.belvinor.android.core.data.User = signIn(gender)): String {
    other.like(me.id)
    await(NetworkHub.client.post("/1.0/match/like", JsonObject::class.java).param("cardId", other.id).asObservable()).assertValueCount(1)
    return other.conversationWith(me.id)
}

/**
 * The chat with [other] as the user opens it: Home's chat tab, a tap on the conversation's row. Answers once the
 * chat's own fetch of the conversation has landed, so that it can't undo what the test does next.
 */
fun openChatWith(other: OtherUser): ChatFragment {
    startProviders()
    val home = running(Robolectric.buildActivity(HomeActivity::class.java).setup()).get()
    val list = chatsTab(home)
    val rows = list.requireView().findViewById<RecyclerView>(R.id.recyclerView)
    // once Home's socket is connected, whose connection would also reload the chat, and the list shows its last load
    // (a row of a reload not yet laid out has no position, and the list ignores its tap)
    assertTrue(idleUntil { texts(rows).contains(other.name) && ChatSocket.client!!.isConnected() && !rows.hasPendingAdapterUpdates() })
    // a reload landing between the finger's lift and its click leaves the row without a position, and that tap is
    // lost as on a device: the user taps again
    var next: android.content.Intent? = null
    assertTrue(idleUntil { touch(rowOf(rows, other)); next = shadowOf(list.requireActivity()).nextStartedActivity; next != null })
    val chat = open(next!!) as FragmentActivity
    val fragment = allFragments(chat).filterIsInstance<ChatFragment>().single()
    idleUntil { fragment.conversation !== fragment.requireArguments().getParcelable<Conversation>("conversation") }
    return fragment
}

/** Home's 消息 tab as the user opens it (a tap on its picture): the chats list. */
fun chatsTab(home: FragmentActivity): ChatListFragment {
    touch(home.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.view)
    return allFragments(home).filterIsInstance<ChatListFragment>().single()
}

/** The row of the conversation with [other] among those [rows] shows. */
fun rowOf(rows: RecyclerView, other: OtherUser): View = (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains(other.name) }

/** The backend moves the conversation's start [days] back (its 3 days pass in the test's stead). */
fun ageConversation(id: String, days: Int) {
    val backend = System.getProperties()["backend.instance"]!!
    val state = backend.javaClass.getMethod("getState").invoke(backend)
    val conversation = (state.javaClass.getMethod("getConversations").invoke(state) as List<*>).first {
        it!!.javaClass.getMethod("getId").invoke(it) == id
    }!!
    val start = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US)
        .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(java.util.Date(System.currentTimeMillis() - days * 86_400_000L))
    conversation.javaClass.getMethod("setStartedAt", String::class.java).invoke(conversation, start)
}
