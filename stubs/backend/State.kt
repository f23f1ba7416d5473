package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** The test SMS code that the login screen names; every phone number signs in with it. */
const val SMS_CODE = "3036"

val gson = Gson()

private val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

fun now(): String = synchronized(isoFormat) { isoFormat.format(Date()) }

fun newId(prefix: String) = prefix + UUID.randomUUID().toString().substring(0, 8)

fun JsonObject.str(key: String): String = get(key)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()

fun JsonObject.int(key: String, default: Int = 0): Int = get(key)?.takeIf { it.isJsonPrimitive }?.asInt ?: default

/** A like (or super like) from one user to another; handled once the target has liked or passed back. */
class Like(val from: String, val to: String, val superlike: Boolean, val reason: String, val at: String = now()) {
    /** Its card in the man's inbox was unlocked with an activation he bought. */
    var unlocked = false
}

class Conversation(val id: String, val users: List<String>, status: String = "active") {
    /** The start of its current 3 days (a restart begins new ones). */
    var startedAt = now()
    var restarterId = ""
    /** An active or restarted conversation has expired once its 3 days are over. */
    var status = status
        get() = if (field in setOf("active", "restarted") && day() > 3) "expired" else field
    /** The day of its 3 days it is on, the first being 1. */
    fun day() = ((System.currentTimeMillis() - synchronized(isoFormat) { isoFormat.parse(startedAt).time }) / 86_400_000).toInt() + 1
    var updatedAt = startedAt
    val messages = mutableListOf<JsonObject>()
    val unread = mutableSetOf<String>()
    var exchangedWechat = mutableSetOf<String>()
    var sentDrug = false
    fun other(me: String) = users.first { it != me }
}

class Wallet(var balance: Int = 0, val vouchers: MutableMap<String, Int> = mutableMapOf("encore" to 0, "superlike" to 1, "restart" to 0)) {
    /** Voucher changes and coin charges, newest first: (type, change, left, text, time). */
    val records = mutableListOf<JsonObject>()
}

/**
 * Everything the backend knows, in memory: accounts and tokens, profiles (kept as the JSON the app's
 * User class parses), likes, conversations, wallets, charges, notices, preferences; seeded from seed.json.
 */
class State(val seed: JsonObject) {
    val users = ConcurrentHashMap<String, JsonObject>()
    val phones = HashMap<String, String>()
    val emails = HashMap<String, Pair<String, String>>()
    val accessTokens = ConcurrentHashMap<String, String>()
    val refreshTokens = ConcurrentHashMap<String, String>()
    val likes = mutableListOf<Like>()
    val passes = mutableSetOf<Pair<String, String>>()
    val conversations = mutableListOf<Conversation>()
    val reports = mutableListOf<JsonObject>()
    val wallets = HashMap<String, Wallet>()
    val charges = HashMap<String, JsonObject>()
    val subscriptions = HashMap<String, JsonObject>()
    val preferences = HashMap<String, JsonObject>()
    val notices = HashMap<String, MutableList<JsonObject>>()
    val readNotices = HashMap<String, Int>()
    val agreements = HashMap<String, Int>()
    val quizAnswers = HashMap<String, JsonObject>()
    /** Each user's device record: the identifiers it uploaded and the device headers it came with. */
    val devices = HashMap<String, JsonObject>()
    /** The day each user drew (or dropped) the daily lottery, and the day each closed the "meet more" card. */
    val draws = HashMap<String, String>()
    val encoreDismissed = HashMap<String, String>()
    /** The server's hour of the day (the lottery opens 12:00-14:00); tests may set it. */
    var hourOfDay: () -> Int = { java.time.LocalTime.now().hour }
    val infra = InfraState()

    init {
        seed.getAsJsonArray("users").forEach { users[it.asJsonObject.str("id")] = it.asJsonObject.deepCopy() }
    }

    fun user(id: String): JsonObject = users[id] ?: throw ApiError(404, "E404", "用户不存在")

    fun wallet(id: String) = wallets.getOrPut(id) { Wallet(balance = seed.getAsJsonObject("newUser").int("balance")) }

    fun preference(id: String): JsonObject = preferences.getOrPut(id) { seed.getAsJsonObject("preference").deepCopy() }

    /** A new account: an empty profile, a welcome notice (the seed users marked likesBack like it once its gender is known). */
    fun createUser(): String {
        val id = newId("u")
        users[id] = JsonObject().apply {
            addProperty("id", id)
            addProperty("membership", "FREE")
            addProperty("hitPoints", 100)
        }
        notices[id] = seed.getAsJsonArray("notices").map { it.asJsonObject.deepCopy().apply { addProperty("id", newId("n")); addProperty("createdAt", now()) } }.toMutableList()
        return id
    }

    /** New access and refresh tokens for the user, sent back in the response headers. */
    fun issueTokens(call: Call, userId: String) {
        val access = newId("at-") + UUID.randomUUID()
        val refresh = newId("rt-") + UUID.randomUUID()
        accessTokens[access] = userId
        refreshTokens[refresh] = userId
        call.responseHeaders[ACCESS_HEADER] = access
        call.responseHeaders[REFRESH_HEADER] = refresh
    }

    fun revokeTokens(userId: String) {
        accessTokens.values.removeIf { it == userId }
        refreshTokens.values.removeIf { it == userId }
    }

    /** The profile as the app parses it (User): the seed-only keys stay on the server. */
    fun userJson(id: String): JsonObject = user(id).deepCopy().apply {
        remove("likesBack"); remove("featured")
        // completion: the share of the edit screen's seven sections filled in (avatar, basics, album, tags, hobbies, about me, more)
        fun has(vararg keys: String) = keys.any { k -> get(k)?.let { !it.isJsonNull && it.toString() !in setOf("\"\"", "[]", "{}", "0") } == true }
        val basics = has("birthday") && has("height") && (get("hometown") as? JsonObject)?.get("province")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty().isNotEmpty()
        val album = getAsJsonObject("album")?.getAsJsonArray("photos")?.size() ?: 0
        val done = listOf(has("avatar"), basics, album > 0, has("title", "lonelyTag", "outlooksOnLove"),
            has("sportHobbies", "visitedCities", "favMovies"), has("aboutme"), has("socialActivities", "wechat")).count { it }
        addProperty("progress", done * 100f / 7)
    }

    fun cardJson(userId: String, viewer: String?): JsonObject = JsonObject().apply {
        addProperty("id", userId)
        add("userProfile", userJson(userId).apply { if (viewer != null) add("quiz", cardQuiz(this@State, userId, viewer)) })
        addProperty("pairId", listOfNotNull(viewer, userId).sorted().joinToString("-"))
        addProperty("status", if (likes.any { it.from == viewer && it.to == userId }) "liked" else "ready")
        addProperty("viewType", "MatchCard")
        addProperty("featured", user(userId).get("featured")?.asBoolean == true)
        likes.firstOrNull { it.from == userId && it.to == viewer }?.let {
            addProperty("superlike", it.superlike)
            addProperty("superlikeReason", it.reason)
        }
    }

    fun conversation(id: String, me: String) =
        conversations.firstOrNull { it.id == id && me in it.users } ?: throw ApiError(404, "E404", "会话不存在")

    fun conversationJson(c: Conversation, me: String): JsonObject = JsonObject().apply {
        addProperty("id", c.id)
        addProperty("type", "match")
        addProperty("status", c.status)
        addProperty("startedAt", c.startedAt)
        addProperty("updatedAt", c.updatedAt)
        addProperty("unread", me in c.unread)
        add("user", userJson(c.other(me)))
        addProperty("exchangedWechat", c.exchangedWechat.containsAll(c.users))
        addProperty("sentDrug", c.sentDrug)
        addProperty("restarterId", c.restarterId)
        add("dayInfo", JsonObject().apply { addProperty("current", minOf(c.day(), 3)); addProperty("total", 3) })
        addProperty("superlike", likes.any { it.superlike && it.from in c.users && it.to in c.users })
        c.messages.lastOrNull()?.let { addProperty("description", it.getAsJsonObject("payload")?.str("text").orEmpty()) }
    }

    fun unreadChats(me: String) = conversations.count { me in it.unread }

    /** Opposite-gender users the viewer has neither liked nor passed, within the age range of the preference. */
    fun candidates(me: String): List<String> {
        val gender = user(me).str("gender")
        val pref = preference(me).getAsJsonObject("ageFilter")
        val (lower, upper) = pref.int("lower", 18) to pref.int("upper", 99)
        return users.values.filter { u ->
            val id = u.str("id")
            id != me && u.str("gender").isNotEmpty() && u.str("gender") != gender &&
                u.str("age").toIntOrNull()?.let { it in lower..upper } != false &&
                likes.none { it.from == me && it.to == id } && (me to id) !in passes
        }.sortedBy { it.str("id") }.map { it.str("id") }
    }

    fun listJson(items: List<JsonElement>, extra: JsonObject.() -> Unit = {}) = JsonObject().apply {
        add("data", JsonArray().apply { items.forEach { add(it) } })
        extra()
    }

    companion object {
        const val ACCESS_HEADER = "x-jike-access-token"
        const val REFRESH_HEADER = "x-jike-refresh-token"

        fun seeded() = State(JsonParser.parseReader(State::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject)
    }
}
