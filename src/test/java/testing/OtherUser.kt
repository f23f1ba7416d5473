package testing

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A second account on the backend replacement, driven over plain HTTP beside the app (the other phone of a
 * conversation): it signs up with the test SMS code and fills its basic profile.
 */
class OtherUser(gender: String = "FEMALE", val name: String = "Other ${System.nanoTime() % 1000}") {
    private val http = OkHttpClient()
    private var token = ""
    val id: String

    init {
        post("/1.0/account/sms/loginOrSignUp", "verifyCode" to "3036", "mobilePhoneNumber" to "137${System.nanoTime() % 100_000_000}")
        id = post("/1.0/profile/upsertBasicProfile", "gender" to gender, "birthday" to "1997-03-02").get("id").asString
        post("/1.0/profile/update", "screenName" to name)
    }

    fun post(path: String, vararg params: Pair<String, Any>): JsonObject {
        val body = JsonObject().apply { params.forEach { (k, v) -> if (v is Number) addProperty(k, v) else if (v is JsonElement) add(k, v) else addProperty(k, v.toString()) } }
        val request = Request.Builder().url(System.getProperty("backend.url") + path).header("x-jike-access-token", token)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        http.newCall(request).execute().use { response ->
            response.header("x-jike-access-token")?.let { token = it }
            val json = JsonParser.parseString(response.body!!.string()).asJsonObject
            check(response.isSuccessful) { "$path: $json" }
            return json
        }
    }

    /** Likes [userId] back after the app's user liked it (or first): a mutual like opens their conversation. */
    fun like(userId: String): JsonObject = post("/1.0/match/like", "cardId" to userId)

    /** The id of this user's conversation with [userId]. */
    fun conversationWith(userId: String): String = post("/1.0/im/conversation/list").getAsJsonArray("data")
        .map { it.asJsonObject }.first { it.getAsJsonObject("user").get("id").asString == userId }.get("id").asString

    fun sendText(conversationId: String, text: String): JsonObject =
        post("/1.0/im/message/send", "conversationId" to conversationId, "type" to "text", "text" to text)
}
