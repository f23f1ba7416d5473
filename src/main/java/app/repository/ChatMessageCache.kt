/*
 * Keeps chat messages grouped under String keys in a DefaultValueMap over a HashMap, with
 * ListFactory given as its value factory.
 */
package app.repository

import app.ui.common.DefaultValueMap
import io.belvinor.android.core.data.chat.ChatMessage
import java.util.HashMap
import java.util.LinkedList

class ChatMessageCache {

    val messages = DefaultValueMap(HashMap<String, MutableList<ChatMessage>>(),
            ListFactory.instance)

    private class ListFactory : () -> MutableList<ChatMessage> {

        companion object {
            val instance = ListFactory()
        }

        // Builds a new LinkedList on every call, so no two produced lists are shared.
        override fun invoke(): MutableList<ChatMessage> {
            return LinkedList()
        }
    }
}
