package backend

import com.google.gson.JsonObject

/** Conversations of matched users and their messages; the other side hears of them on the socket. */
fun Backend.chatRoutes() {
    route("/1.0/im/conversation/list") { call ->
        state.listJson(state.conversations.filter { call.me in it.users }.sortedByDescending { it.updatedAt }
            .map { state.conversationJson(it, call.me) })
    }
    route("/1.0/im/conversation/get") { call -> state.conversationJson(state.conversation(call.need("conversationId"), call.me), call.me) }
    route("/1.0/im/message/list") { call ->
        val conversation = state.conversation(call.need("conversationId"), call.me)
        conversation.unread -= call.me
        state.listJson(conversation.messages.toList())
    }
    route("/1.0/im/conversation/read") { call ->
        state.conversation(call.need("conversationId"), call.me).unread -= call.me
        null
    }
    route("/1.0/im/message/send") { call ->
        val conversation = state.conversation(call.need("conversationId"), call.me)
        if (conversation.status != "active") throw ApiError(400, "E103", "对方已解除匹配")
        val payload = call.params.getAsJsonObject("payload") ?: JsonObject().apply {
            addProperty("text", call.str("text").orEmpty())
            addProperty("sticker", call.str("sticker").orEmpty())
        }
        val message = JsonObject().apply {
            addProperty("id", newId("m"))
            addProperty("type", call.str("type") ?: "text")
            add("payload", payload)
            add("user", state.userJson(call.me))
            addProperty("conversationId", conversation.id)
            addProperty("createdAt", now())
            call.str("localId")?.let { addProperty("localId", it) }
        }
        conversation.messages += message
        conversation.updatedAt = now()
        val other = conversation.other(call.me)
        conversation.unread += other
        socket.emit(other, "message", message)
        socket.emit(other, "newCount", mapOf("conversationUnreadCount" to state.unreadChats(other)))
        message
    }
    route("/1.0/im/conversation/break") { call ->
        setStatus(state.conversation(call.need("conversationId"), call.me), call.me, "broken")
        null
    }
    route("/1.0/im/conversation/restart") { call ->
        val conversation = state.conversation(call.need("conversationId"), call.me)
        spend(call.me, "restart", "重新开始")
        setStatus(conversation, call.me, "active")
        state.conversationJson(conversation, call.me)
    }
    route("/1.0/im/suggestion/get") { call ->
        state.conversation(call.need("conversationId"), call.me)
        mapOf("suggestions" to state.seed.getAsJsonObject("configs").getAsJsonArray("prologueSuggestions"))
    }
    route("/1.0/im/message/exchangeWechat") { call ->
        val conversation = state.conversation(call.need("conversationId"), call.me)
        conversation.exchangedWechat += call.me
        val both = conversation.exchangedWechat.containsAll(conversation.users)
        mapOf("exchangedWechat" to both, "wechat" to if (both) state.user(conversation.other(call.me)).str("wechat") else "")
    }
    route("/1.0/im/message/requestFillingSocialActivities") { call ->
        state.conversation(call.need("conversationId"), call.me)
        null
    }
    route("/1.0/im/interaction/sendGift") { call ->
        val conversation = state.conversation(call.need("conversationId"), call.me)
        conversation.sentDrug = true
        state.conversationJson(conversation, call.me)
    }
}

private fun Backend.setStatus(conversation: Conversation, me: String, status: String) {
    conversation.status = status
    conversation.updatedAt = now()
    socket.emit(conversation.other(me), "statusChange", mapOf("conversationId" to conversation.id, "targetStatus" to status))
}
