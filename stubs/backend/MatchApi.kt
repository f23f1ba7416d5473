package backend

import com.google.gson.JsonObject

/** Cards of other users, like / pass (a mutual like makes a match and a conversation), histories. */
fun Backend.matchRoutes() {
    route("/1.0/match/recommend") { call ->
        val me = state.user(call.me)
        val wallet = state.wallet(call.me)
        if (me.int("hitPoints", 100) == 0) return@route state.listJson(emptyList()) { addProperty("killed", true) }
        if (call.bool("encore")) spend(call.me, "encore", "再来一组")
        val amount = state.seed.getAsJsonObject("configs").getAsJsonObject("cardAmount")
            .int(if (me.str("gender") == "MALE") "male" else "female", 20)
        state.listJson(state.candidates(call.me).take(amount).map { state.cardJson(it, call.me) }) {
            addProperty("todayLeftEncoreTime", wallet.vouchers["encore"] ?: 0)
        }
    }
    route("/1.0/match/receive") { call -> state.listJson(received(call.me).map { state.cardJson(it, call.me) }) }
    route("/1.0/maleInboxCards/list") { call ->
        val cards = received(call.me)
        state.listJson(cards.map { state.cardJson(it, call.me) }) { addProperty("likedCount", cards.size) }
    }
    route("/1.0/featuredCards/list") { call ->
        val gender = state.user(call.me).str("gender")
        state.listJson(state.users.values.filter { it.get("featured")?.asBoolean == true && it.str("gender") != gender }
            .map { state.cardJson(it.str("id"), call.me) })
    }
    route("/1.0/match/like") { call ->
        val target = call.need("cardId")
        state.user(target)
        val superlike = call.bool("superlike")
        if (superlike) spend(call.me, "superlike", "超级喜欢")
        if (state.likes.none { it.from == call.me && it.to == target }) {
            state.likes += Like(call.me, target, superlike, call.str("superlikeReason").orEmpty())
        }
        if (state.likes.any { it.from == target && it.to == call.me }) {
            val conversation = state.conversations.firstOrNull { it.users.containsAll(listOf(call.me, target)) }
                ?: Conversation(newId("c"), listOf(call.me, target)).also {
                    it.unread += it.users
                    state.conversations += it
                    socket.emit(target, "newCount", mapOf("chatUnread" to state.unreadChats(target)))
                }
            mapOf("matched" to true, "conversation" to state.conversationJson(conversation, call.me))
        } else {
            socket.emit(target, "newLike", state.cardJson(call.me, target))
            if (state.user(target).str("gender") == "MALE") socket.emit(target, "newCard", mapOf("cardId" to call.me))
            mapOf("matched" to false)
        }
    }
    route("/1.0/match/dislike") { call ->
        val target = call.need("cardId")
        val user = state.user(target)
        state.passes += call.me to target
        val before = user.int("hitPoints", 100)
        // a woman's pass costs a man hit points; at 0 he is killed until he revives
        val after = if (state.user(call.me).str("gender") == "FEMALE" && user.str("gender") == "MALE") maxOf(0, before - 20) else before
        if (after != before) {
            user.addProperty("hitPoints", after)
            socket.emit(target, "profileChanged", mapOf("hitPoints" to after, "hitDescription" to ""))
            if (after == 0) socket.emit(target, "killed", mapOf("reviveInfo" to mapOf("revivable" to true, "updateAvatar" to true)))
        }
        mapOf("killed" to (after == 0 && before > 0), "beforeHp" to before, "afterHp" to after)
    }
    route("/1.0/match/view") { null }
    route("/1.0/card/encore/dismiss") { null }
    route("/1.0/match/getSingleCard") { call -> state.cardJson(call.need("cardId").also { state.user(it) }, call.me) }
    route("/1.0/match/getNewMatches") { call ->
        val users = state.conversations.filter { call.me in it.unread && it.messages.isEmpty() }.map { state.userJson(it.other(call.me)) }
        state.listJson(users) { addProperty("count", users.size) }
    }
    route("/1.0/match/getRecommendInfo") { call ->
        mapOf("unreadRecommendCardCount" to received(call.me).size, "todayLeftEncoreTime" to (state.wallet(call.me).vouchers["encore"] ?: 0))
    }
    route("/1.0/matchHistory/listLiked") { call ->
        state.listJson(state.likes.filter { it.from == call.me }.map { history(state.cardJson(it.to, call.me), "liked") })
    }
    route("/1.0/matchHistory/listDisliked") { call ->
        state.listJson(state.passes.filter { it.first == call.me }.map { history(state.cardJson(it.second, call.me), "disliked") })
    }
}

/** Users who liked me and whom I have neither liked back nor passed. */
private fun Backend.received(me: String) = state.likes.filter { like ->
    like.to == me && state.likes.none { it.from == me && it.to == like.from } && (me to like.from) !in state.passes
}.map { it.from }

private fun history(card: JsonObject, status: String) = card.apply { addProperty("status", status) }

/** Spends one voucher of the type, or answers 400 when the wallet has none. */
fun Backend.spend(userId: String, type: String, name: String) {
    val wallet = state.wallet(userId)
    val left = wallet.vouchers[type] ?: 0
    if (left <= 0) throw ApiError(400, "E401", "${name}券不足")
    wallet.vouchers[type] = left - 1
    wallet.records.add(0, record(type, -1, left - 1, "使用$name"))
}

fun record(type: String, change: Int, left: Int, text: String) = JsonObject().apply {
    addProperty("id", newId("r"))
    addProperty("type", type)
    addProperty("voucherChange", change)
    addProperty("voucherLeft", left)
    addProperty("text", text)
    addProperty("createdAt", now())
}
