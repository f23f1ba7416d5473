/*
 * Answers the chat routes from conversations and messages kept in State; most routes resolve the
 * conversation through state.conversation with the caller. Sending appends the message, marks the
 * other user unread and pushes message and newCount events on the socket. System messages carry
 * toUserId and are listed only for that user. Status changes go through setStatus, which notifies
 * both users.
 */
package backend

import com.google.gson.JsonObject

/** Conversations of matched users and their messages; the other side hears of them on the socket. */
fun Backend.chatRoutes() {
    route("/1.0/im/conversation/list") { call ->
        // a status asks for those alone; without one the list leaves out the expired and the broken
        val status = call.str("status")
        val all = state.conversations.filter { call.me in it.users }
            .filter { if (status != null) it.status == status else it.status !in setOf("expired", "broken") }
            .sortedByDescending { it.updatedAt }
        // pages of 20; the key is the last conversation sent so far
        val start = call.str("loadMoreKey")?.let { key -> all.indexOfFirst { it.id == key } + 1 } ?: 0
        val page = all.drop(start).take(20)
        state.listJson(page.map { state.conversationJson(it, call.me) }) { if (start + page.size < all.size) addProperty("loadMoreKey", page.last().id) }
    }
    route("/1.0/im/conversation/get") { call -> state.conversationJson(state.conversation(call.need("conversationId"), call.me), call.me) }
    route("/1.0/im/message/list") { call ->
        val conversation = state.conversation(call.need("conversationId"), call.me)
        conversation.unread -= call.me
        val messages = conversation.messages.filter { it.str("toUserId").let { to -> to.isEmpty() || to == call.me } }
        // pages of 20 back from the newest; the key is the oldest message sent so far
        val end = call.str("loadMoreKey")?.let { key -> messages.indexOfFirst { it.str("id") == key } }?.takeIf { it >= 0 } ?: messages.size
        val page = messages.subList(maxOf(0, end - 20), end)
        state.listJson(page) { if (end > page.size) addProperty("loadMoreKey", page.first().str("id")) }
    }
    route("/1.0/im/conversation/read") { call ->
        state.conversation(call.need("conversationId"), call.me).unread -= call.me
        null
    }
    route("/1.0/im/message/send") { call ->
        val conversation = state.conversation(call.need("conversationId"), call.me)
        if (conversation.status !in setOf("active", "restarted")) throw ApiError(400, "E103", "对方已解除匹配")
        val payload = call.params.getAsJsonObject("payload") ?: JsonObject().apply {
            addProperty("text", call.str("text").orEmpty())
            addProperty("sticker", call.str("sticker").orEmpty())
        }
        val message = JsonObject().apply {
            addProperty("id", newId("m"))
            addProperty("type", call.str("type") ?: "text")
            add("payload", payload)
            // what a notification or the conversation list shows of it
            addProperty("description", payload.get("text")?.asString?.takeIf { it.isNotEmpty() } ?: "[表情]")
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
        if (conversation.status != "expired") throw ApiError(400, "E100", "对话未过期")
        // members restart for free; others spend a restart voucher
        if (state.user(call.me).str("membership") != "BASIC") spend(call.me, "restart", "重新开始")
        conversation.startedAt = now()
        conversation.restarterId = call.me
        setStatus(conversation, call.me, "restarted")
        state.conversationJson(conversation, call.me)
    }
    route("/1.0/im/suggestion/get") { call ->
        state.conversation(call.need("conversationId"), call.me)
        mapOf("suggestions" to state.seed.getAsJsonObject("configs").getAsJsonArray("prologueSuggestions"))
    }
    route("/1.0/im/message/exchangeWechat") { call ->
        val conversation = state.conversation(call.need("conversationId"), call.me)
        if (state.user(call.me).str("wechat").isEmpty()) throw ApiError(400, "E100", "请先填写微信号")
        val first = conversation.exchangedWechat.isEmpty()
        conversation.exchangedWechat += call.me
        val both = conversation.exchangedWechat.containsAll(conversation.users)
        // the first to ask invites the other: a system message whose button opens the invitation
        if (first) systemMessage(conversation, conversation.other(call.me), "${state.user(call.me).str("screenName")}想和你交换微信",
            "接受邀请", "iforange://action.orange/dialog/wechatInvitation")
        mapOf("exchangedWechat" to both, "wechat" to if (both) state.user(conversation.other(call.me)).str("wechat") else "")
    }
    // In this stub this only checks the conversation: nothing is recorded and nothing is sent to
    // the other user.
    route("/1.0/im/message/requestFillingSocialActivities") { call ->
        state.conversation(call.need("conversationId"), call.me)
        null
    }
    route("/1.0/im/interaction/sendGift") { call ->
        val conversation = state.conversation(call.need("conversationId"), call.me)
        if (conversation.sentDrug) throw ApiError(400, "E100", "当前对话只能使用一次哦")
        conversation.sentDrug = true
        state.conversationJson(conversation, call.me)
    }
    route("/1.0/report/create") { call ->
        state.reports += JsonObject().apply {
            listOf("type", "targetUserId", "conversationId", "reason").forEach { addProperty(it, call.need(it)) }
            addProperty("userId", call.me)
            addProperty("createdAt", now())
        }
        null
    }
}

/** A system message in [conversation] to [to] alone (with a button opening [link]); [to] hears of it on the socket. */
fun Backend.systemMessage(conversation: Conversation, to: String, text: String, button: String, link: String) {
    val message = JsonObject().apply {
        addProperty("id", newId("m"))
        addProperty("type", "system")
        add("payload", JsonObject().apply { addProperty("text", text); addProperty("button", button); addProperty("linkUrl", link) })
        addProperty("conversationId", conversation.id)
        addProperty("createdAt", now())
        addProperty("description", text)
        addProperty("toUserId", to)
    }
    conversation.messages += message
    socket.emit(to, "message", message)
}

/** A new conversation: each user whose match answered a text question of the quiz is offered that answer. */
fun Backend.greet(conversation: Conversation) = conversation.users.forEach { user ->
    val answers = state.quizAnswers[conversation.other(user)] ?: return@forEach
    val textIds = state.seed.getAsJsonArray("quiz").map { it.asJsonObject }.filter { it.str("type") == "text" }.map { it.str("id") }
    if (textIds.any { answers.getAsJsonObject(it)?.str("answer").orEmpty().isNotEmpty() }) {
        systemMessage(conversation, user, "TA回答了一道问题，来看看TA的回答吧", "去看看", "iforange://action.orange/dialog/otherQuizTextAnswer")
    }
}

private fun Backend.setStatus(conversation: Conversation, me: String, status: String) {
    conversation.status = status
    conversation.updatedAt = now()
    listOf(me, conversation.other(me)).forEach { socket.emit(it, "statusChange", mapOf("conversationId" to conversation.id, "targetStatus" to status)) }
}
