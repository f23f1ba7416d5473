/*
 * Answers the card, like and history routes from likes, passes, draws and wallets kept in State. A
 * like that finds the reverse like makes one conversation, greets both users and pushes newCount;
 * otherwise the target gets a newLike event. A woman's pass takes 20 hit points from a man, and at
 * 0 recommend gives an empty list marked killed. Vouchers and coins change only through spend,
 * payEncore and drawPrize, each of which puts a record at the front of the wallet's records. The
 * lottery prize is fixed for each user and day by hashing both, not drawn at random.
 */
package backend

import com.google.gson.JsonObject

/** Cards of other users, like / pass (a mutual like makes a match and a conversation), histories. */
fun Backend.matchRoutes() {
    route("/1.0/match/recommend") { call ->
        val me = state.user(call.me)
        val wallet = state.wallet(call.me)
        if (me.int("hitPoints", 100) == 0) return@route state.listJson(emptyList()) { addProperty("killed", true) }
        if (call.bool("encore")) payEncore(call.me)
        val amount = state.seed.getAsJsonObject("configs").getAsJsonObject("cardAmount")
            .int(if (call.bool("encore")) "encore" else if (me.str("gender") == "MALE") "male" else "female", 20)
        val cards = state.candidates(call.me).take(amount).map { state.cardJson(it, call.me) }
        // the daily lottery card leads the deck in its hours until drawn or dropped; the "meet more" card closes it
        val lottery = listOfNotNull(JsonObject().apply {
            addProperty("id", "draw-" + today())
            addProperty("viewType", "DrawPrizeCard")
        }.takeIf { state.hourOfDay() in 12..13 && state.draws[call.me] != today() })
        val encore = listOfNotNull(JsonObject().apply {
            addProperty("id", "encore-" + today())
            addProperty("viewType", "EncoreCard")
        }.takeIf { cards.isNotEmpty() && state.encoreDismissed[call.me] != today() })
        state.listJson(lottery + cards + encore) {
            addProperty("todayLeftEncoreTime", wallet.vouchers["encore"] ?: 0)
        }
    }
    route("/1.0/match/receive") { call -> state.listJson(received(call.me).map { state.cardJson(it, call.me) }) }
    route("/1.0/maleInboxCards/list") { call ->
        // members see every card; others the super likes and the unlocked ones, the rest stay locked until activated
        val member = state.user(call.me).str("membership") == "BASIC"
        val likes = received(call.me).map { from -> state.likes.first { it.from == from && it.to == call.me } }
        // an activation bought on the "查看全部" sheet is used by the list that follows it: every card locked then opens
        val locked = likes.filter { !member && !it.superlike && !it.unlocked }
        if (locked.isNotEmpty() && (state.wallet(call.me).vouchers["activate_male_inbox_card"] ?: 0) > 0) {
            spend(call.me, "activate_male_inbox_card", "查看喜欢你的人")
            locked.forEach { it.unlocked = true }
        }
        val cards = likes.map { like ->
            state.cardJson(like.from, call.me).apply { addProperty("activated", member || like.superlike || like.unlocked) }
        }
        page(call, cards) {
            addProperty("likedCount", cards.size)
            addProperty("inactivatedCardCount", cards.count { !it.get("activated").asBoolean })
        }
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
                    greet(it)
                    socket.emit(target, "newCount", mapOf("conversationUnreadCount" to state.unreadChats(target)))
                }
            mapOf("matched" to true, "conversation" to state.conversationJson(conversation, call.me))
        } else {
            socket.emit(target, "newLike", state.cardJson(call.me, target))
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
    // In this stub this does nothing but give the success answer.
    route("/1.0/match/view") { null }
    route("/1.0/match/getSingleCard") { call -> state.cardJson(call.need("cardId").also { state.user(it) }, call.me) }
    route("/1.0/match/getNewMatches") { call ->
        val users = state.conversations.filter { call.me in it.unread && it.messages.isEmpty() }.map { state.userJson(it.other(call.me)) }
        state.listJson(users) { addProperty("count", users.size) }
    }
    route("/1.0/match/getRecommendInfo") { call ->
        mapOf("unreadRecommendCardCount" to received(call.me).size, "todayLeftEncoreTime" to (state.wallet(call.me).vouchers["encore"] ?: 0))
    }
    route("/1.0/matchHistory/listLiked") { call ->
        // the last three days
        val since = System.currentTimeMillis() - 3 * 24 * 3600 * 1000L
        page(call, state.likes.filter { it.from == call.me && parseTime(it.at) >= since }.map { history(state.cardJson(it.to, call.me), "liked") })
    }
    route("/1.0/matchHistory/listDisliked") { call ->
        page(call, state.passes.filter { it.first == call.me }.map { history(state.cardJson(it.second, call.me), "disliked") })
    }
    route("/1.0/card/encore/dismiss") { call ->
        state.encoreDismissed[call.me] = today()
        null
    }
    route("/1.0/draw/drawPrize") { call ->
        if (state.hourOfDay() !in 12..13) throw ApiError(400, "E403", "橙子摇摇乐每天12:00-14:00开放")
        if (state.draws[call.me] == today()) throw ApiError(400, "E404", "今天已经摇过啦，明天再来")
        state.draws[call.me] = today()
        val prize = PRIZES[Math.floorMod(today().hashCode() + call.me.hashCode(), PRIZES.size)]
        val wallet = state.wallet(call.me)
        when (val type = prize.str("type")) {
            "coin" -> {
                wallet.balance += 10
                wallet.records.add(0, record("coin", 10, wallet.balance, "橙子摇摇乐"))
            }
            "superlike", "restart", "card" -> {
                val key = if (type == "card") "encore" else type
                wallet.vouchers[key] = (wallet.vouchers[key] ?: 0) + 1
                wallet.records.add(0, record(key, 1, wallet.vouchers[key]!!, "橙子摇摇乐"))
            }
        }
        prize
    }
    route("/1.0/draw/drop") { call ->
        state.draws[call.me] = today()
        null
    }
}

/** The lottery's prizes; the day and the user pick one. */
private val PRIZES = listOf(
    prize("coin", "10橙果", "已放进你的钱包", "收下"),
    prize("superlike", "很想认识 ×1", "遇到心动的人时用上它", "收下"),
    prize("card", "多认识一组新朋友", "马上为你推荐", "去看看"),
    prize("restart", "重启对话 ×1", "错过的对话还能再续上", "收下"),
    prize("tip", "差一点点", "明天再来摇一摇吧", "好的")
)

private fun prize(type: String, title: String, text: String, button: String) = JsonObject().apply {
    addProperty("prizeId", "prize-$type")
    addProperty("type", type)
    addProperty("title", title)
    addProperty("text", text)
    addProperty("button", button)
    addProperty("iconUrl", "/pics/prize-$type.png")
}

private fun today(): String = java.time.LocalDate.now().toString()

private fun parseTime(iso: String): Long = java.time.Instant.parse(iso).toEpochMilli()

/** One page of [items]: 10 after the loadMoreKey offset; the next key is null on the last page. */
private fun Backend.page(call: Call, items: List<JsonObject>, extra: JsonObject.() -> Unit = {}): JsonObject {
    val from = call.str("loadMoreKey")?.toIntOrNull() ?: 0
    val to = minOf(items.size, from + 10)
    return state.listJson(items.subList(minOf(from, to), to)) {
        if (to < items.size) addProperty("loadMoreKey", to.toString())
        extra()
    }
}

/** One more group of cards: a voucher, else the coins of the product, else the purchase is refused. */
fun Backend.payEncore(userId: String) {
    val wallet = state.wallet(userId)
    if ((wallet.vouchers["encore"] ?: 0) > 0) return spend(userId, "encore", "再来一组")
    val price = state.seed.getAsJsonArray("products").map { it.asJsonObject }.first { it.str("category") == "encore" }.int("perUnitPrice")
    if (wallet.balance < price) throw ApiError(400, "E402", "橙果不足")
    wallet.balance -= price
    wallet.records.add(0, record("coin", -price, wallet.balance, "再来一组"))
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
