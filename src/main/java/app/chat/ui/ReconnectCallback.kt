package app.chat.ui

class ReconnectCallback(private val owner: ChatPageHost) : i.a.a.a.a.e.c {
    override fun a() {
        // Each callback reloads the messages with the flag true.
        owner.fragment.loadMessages(true)
    }
}
