package backend

import com.google.gson.JsonObject
import java.util.Calendar

/** Profiles: read, basic profile after sign-up, edits, avatar, revival after being killed. */
fun Backend.profileRoutes() {
    route("/1.0/profile/getOne") { call -> state.userJson(call.str("userId")?.takeIf { it.isNotEmpty() } ?: call.me) }
    route("/1.0/profile/upsertBasicProfile") { call ->
        val user = state.user(call.me)
        val gender = call.need("gender")
        if (gender != "MALE" && gender != "FEMALE") throw ApiError(400, "E100", "性别不正确")
        val birthday = call.need("birthday")
        val year = Regex("\\d{4}").find(birthday)?.value?.toInt() ?: throw ApiError(400, "E100", "生日不正确")
        user.addProperty("gender", gender)
        user.addProperty("birthday", birthday)
        user.addProperty("age", (Calendar.getInstance().get(Calendar.YEAR) - year).toString())
        state.userJson(call.me)
    }
    route("/1.0/profile/update") { call ->
        val user = state.user(call.me)
        call.params.entrySet().filter { it.key !in setOf("id", "gender", "membership", "hitPoints") }.forEach { (k, v) -> user.add(k, v) }
        mapOf("userInfo" to state.userJson(call.me))
    }
    route("/1.0/profile/uploadAvatar") { call ->
        val picture = JsonObject().apply {
            val id = newId("p")
            addProperty("id", id)
            addProperty("picUrl", "/pics/$id.png")
            addProperty("thumbnailUrl", "/pics/$id.png")
            addProperty("userId", call.me)
        }
        state.user(call.me).add("avatar", picture)
        mapOf("passVerification" to true, "passDetection" to true, "userInfo" to state.userJson(call.me))
    }
    route("/1.0/revival/check") { call ->
        val user = state.user(call.me)
        val hasAvatar = user.has("avatar")
        if (user.int("hitPoints", 100) == 0 && hasAvatar) {
            user.addProperty("hitPoints", 100)
            socket.emit(call.me, "profileChanged", mapOf("hitPoints" to 100, "hitDescription" to ""))
        }
        mapOf("updateAvatar" to !hasAvatar, "updateProfile" to false, "revivable" to true)
    }
}
