/*
 * Up-fetch listener that asks the host fragment to load messages, passing true.
 */
package app.chat.ui

import com.chad.library.adapter.base.listener.OnUpFetchListener

class ReconnectCallback(private val owner: ChatPageHost) : OnUpFetchListener {
    override fun onUpFetch() {
        owner.fragment.loadMessages(true)
    }
}
