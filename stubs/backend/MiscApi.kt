package backend

import com.google.gson.JsonObject

/** Configs, feature toggles, stickers, preferences, location, search, agreements, notices (the quiz: QuizApi). */
fun Backend.miscRoutes() {
    val seed = state.seed
    route("/1.0/config/appGet", auth = false) { call ->
        val names = Regex("\\w+").findAll(call.str("configs").orEmpty()).map { it.value }.toSet()
        JsonObject().apply { seed.getAsJsonObject("configs").entrySet().filter { names.isEmpty() || it.key in names }.forEach { (k, v) -> add(k, v) } }
    }
    route("/1.0/featureToggle/get", auth = false) { seed.getAsJsonObject("featureToggle") }
    route("/1.0/stickerGroups/list") {
        state.listJson(seed.getAsJsonArray("stickerGroups").toList()) { addProperty("lastModifiedAt", seed.str("stickersModifiedAt")) }
    }
    route("/1.0/preference/get") { call -> state.preference(call.me) }
    route("/1.0/preference/update") { call ->
        val preference = state.preference(call.me)
        call.params.entrySet().forEach { (k, v) -> preference.add(k, v) }
        null
    }
    route("/1.0/location/update") { call ->
        call.params.get("location")?.let { state.user(call.me).add("location", it) }
        null
    }
    route("/1.0/location/roam") { call ->
        state.user(call.me).add("roamLocation", call.params.get("location") ?: throw ApiError(400, "E100", "缺少参数 location"))
        null
    }
    route("/1.0/location/cancelRoam") { call ->
        state.user(call.me).remove("roamLocation")
        null
    }
    for (kind in listOf("company", "university")) route("/1.0/search/$kind") { call ->
        val input = call.str("input").orEmpty()
        state.listJson(seed.getAsJsonArray(kind).map { it.asJsonObject }.filter { it.str("name").contains(input) })
    }
    route("/1.0/agreements/check") { call ->
        seed.getAsJsonObject("agreement").deepCopy().apply { addProperty("agreed", (state.agreements[call.me] ?: 0) >= int("version")) }
    }
    route("/1.0/agreements/agree") { call ->
        state.agreements[call.me] = call.str("version")?.toIntOrNull() ?: 0
        seed.getAsJsonObject("agreement")
    }
    route("/1.0/hits/create") { null }
    route("/api/systemNotice/systemNotice/list") { call ->
        val notices = state.notices[call.me].orEmpty()
        state.readNotices[call.me] = notices.size
        state.listJson(notices.reversed())
    }
    route("/api/systemNotice/unread/get") { call -> mapOf("data" to mapOf("unreadCount" to unreadNotices(state, call.me))) }
}

fun unreadNotices(state: State, userId: String) = state.notices[userId].orEmpty().size - (state.readNotices[userId] ?: 0)
