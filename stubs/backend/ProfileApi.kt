package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.Calendar

/** Profiles: read, basic profile after sign-up, edits, album, avatar and its face check, revival after being killed. */
fun Backend.profileRoutes() {
    route("/1.0/profile/getOne") { call -> state.userJson(call.str("userId")?.takeIf { it.isNotEmpty() } ?: call.me) }
    route("/1.0/profile/upsertBasicProfile") { call ->
        val user = state.user(call.me)
        val gender = call.need("gender")
        if (gender != "MALE" && gender != "FEMALE") throw ApiError(400, "E100", "性别不正确")
        val birthday = call.need("birthday")
        val year = Regex("\\d{4}").find(birthday)?.value?.toInt() ?: throw ApiError(400, "E100", "生日不正确")
        // the seed users marked likesBack like a new account of the other gender
        if (!user.has("gender")) state.users.values.filter { it.get("likesBack")?.asBoolean == true && it.str("gender") != gender }
            .forEach { state.likes += Like(it.str("id"), call.me, false, "") }
        user.addProperty("gender", gender)
        user.addProperty("birthday", birthday)
        user.addProperty("age", (Calendar.getInstance().get(Calendar.YEAR) - year).toString())
        // the birthday given at sign-up may be corrected once
        user.addProperty("canEditBirthday", true)
        state.userJson(call.me)
    }
    route("/1.0/profile/update") { call ->
        val user = state.user(call.me)
        val params = call.params
        call.str("screenName")?.let { if (it.trim().length < 2) throw ApiError(400, "E100", "昵称至少2个字") }
        call.str("aboutme")?.let { if (it.length > 400) throw ApiError(400, "E100", "最多400个字") }
        if (params.has("birthday")) {
            if (user.get("canEditBirthday")?.asBoolean != true) throw ApiError(400, "E100", "生日只能修改一次")
            val year = Regex("\\d{4}").find(call.need("birthday"))?.value?.toInt() ?: throw ApiError(400, "E100", "生日不正确")
            user.addProperty("age", (Calendar.getInstance().get(Calendar.YEAR) - year).toString())
            user.addProperty("canEditBirthday", false)
        }
        val handled = setOf("id", "gender", "membership", "hitPoints", "canEditBirthday", "title", "lonelyTag",
            "outlooksOnLove", "universityId", "photos", "photoIds")
        params.entrySet().filter { it.key !in handled }.forEach { (k, v) -> user.add(k, v) }
        // tags come as ids of the configured lists
        params.getAsJsonObject("title")?.let { title ->
            user.add("title", JsonObject().apply {
                add("prefix", configTag("titleTags", title.str("prefix")))
                add("suffix", configTag("titleTags", title.str("suffix")))
            })
        }
        call.str("lonelyTag")?.let { user.add("lonelyTag", configTag("lonelyTags", it)) }
        params.getAsJsonArray("outlooksOnLove")?.let { ids ->
            user.add("outlooksOnLove", JsonArray().apply { ids.mapNotNull { configTag("outlooksOnLove", it.asString) }.forEach(::add) })
        }
        call.str("universityId")?.let { id ->
            user.addProperty("university", state.seed.getAsJsonArray("university").map { it.asJsonObject }.firstOrNull { it.str("id") == id }?.str("name").orEmpty())
        }
        // album: new uploads go first (the album screen inserts them at its head), photoIds gives the new order
        params.getAsJsonArray("photos")?.let { files ->
            val photos = JsonArray().apply { files.forEach { add(picture(it.asJsonObject.str("key"), call.me)) }; addAll(album(user)) }
            user.getAsJsonObject("album").add("photos", photos)
        }
        params.getAsJsonArray("photoIds")?.let { ids ->
            val photos = album(user)
            val byId = photos.associateBy { it.asJsonObject.str("id") }
            val ordered = ids.mapNotNull { byId[it.asString] } + photos.filter { it.asJsonObject.str("id") !in ids.map { i -> i.asString } }
            user.getAsJsonObject("album").add("photos", JsonArray().apply { ordered.forEach(::add) })
        }
        user.getAsJsonObject("album")?.addProperty("totalCount", album(user).size())
        mapOf("userInfo" to state.userJson(call.me))
    }
    route("/1.0/profile/photos") { call ->
        state.listJson(album(state.user(call.str("userId")?.takeIf { it.isNotEmpty() } ?: call.me)).toList())
    }
    route("/1.0/profile/deletePhoto") { call ->
        val id = call.need("id")
        val photos = album(state.user(call.me))
        val index = photos.indexOfFirst { it.asJsonObject.str("id") == id }
        if (index < 0) throw ApiError(404, "E404", "照片不存在")
        photos.remove(index)
        null
    }
    // The cover photo: any uploaded picture passes the detection; a user whose cover photo was confirmed by the
    // face check must confirm a new one the same way before it replaces the old one.
    route("/1.0/profile/uploadAvatar") { call ->
        val key = call.params.getAsJsonObject("avatarFile")?.str("key").orEmpty()
        if (key.isEmpty()) return@route mapOf("passDetection" to false, "errorToast" to "没有收到照片", "userInfo" to state.userJson(call.me))
        val user = state.user(call.me)
        val picture = picture(key, call.me)
        if (user.str("avatarVerified") == "verified") {
            user.add("pendingAvatar", picture)
            return@route mapOf("passVerification" to false, "passDetection" to true, "userInfo" to state.userJson(call.me))
        }
        user.add("avatar", picture)
        mapOf("passVerification" to true, "passDetection" to true, "userInfo" to state.userJson(call.me))
    }
    // The face check's picture against the cover photo: without a picture or a cover photo it is rejected.
    route("/1.0/profile/avatarComparison") { call ->
        val user = state.user(call.me)
        val liveness = call.params.getAsJsonObject("livenessFile")?.str("key").orEmpty()
        if (liveness.isEmpty() || !(user.has("avatar") || user.has("pendingAvatar"))) return@route mapOf("result" to "reject")
        user.remove("pendingAvatar")?.let { user.add("avatar", it) }
        user.addProperty("avatarVerified", "verified")
        mapOf("result" to "pass", "userInfo" to state.userJson(call.me))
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

/** The tag [id] of the config list [list] (null when there is none). */
private fun Backend.configTag(list: String, id: String?): JsonElement? =
    state.seed.getAsJsonObject("configs").getAsJsonArray(list)?.firstOrNull { it.asJsonObject.str("id") == id }?.deepCopy()

private fun album(user: JsonObject): JsonArray {
    val album = user.getAsJsonObject("album") ?: JsonObject().also { user.add("album", it) }
    return album.getAsJsonArray("photos") ?: JsonArray().also { album.add("photos", it) }
}

/** The uploaded file [key] as a picture of [userId] (the store serves it under /files/). */
private fun Backend.picture(key: String, userId: String) = JsonObject().apply {
    addProperty("id", key)
    addProperty("picUrl", "$url/files/$key")
    addProperty("thumbnailUrl", "$url/files/$key")
    addProperty("middlePicUrl", "$url/files/$key")
    addProperty("userId", userId)
}
