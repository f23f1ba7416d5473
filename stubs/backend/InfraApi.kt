package backend

import com.google.gson.JsonObject
import java.security.MessageDigest
import java.util.Base64

/** A build the update check offers: newer than the caller's buildNo when its versionCode is higher. */
class Release(val versionCode: Int, val versionName: String, val notes: String, val forceUpdate: Boolean = false,
              val apk: ByteArray = "apk $versionName".toByteArray())

/** Push tokens, app releases, upload tokens and the files served back (apks, uploaded images). */
class InfraState {
    /** userId -> (vendor, device token) as last uploaded. */
    val deviceTokens = HashMap<String, Pair<String, String>>()
    var release = Release(2, "1.1.0", "修复了一些问题")
    val uploadTokens = HashMap<String, Long>()
    /** path -> bytes, served as they are (Backend.handle). */
    val files = HashMap<String, ByteArray>()
}

private fun md5(bytes: ByteArray) = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }

/** The fields of a multipart/form-data body (ISO-8859-1 keeps the file's bytes). */
fun multipartFields(contentType: String?, raw: ByteArray): Map<String, ByteArray> {
    val boundary = contentType?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() } ?: return emptyMap()
    val text = String(raw, Charsets.ISO_8859_1)
    return text.split("--$boundary").mapNotNull { part ->
        val head = part.substringBefore("\r\n\r\n", "")
        val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
        name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
    }.toMap()
}

fun Backend.infraRoutes() {
    val infra = state.infra
    route("/1.0/account/token/update") { call ->
        infra.deviceTokens[call.me] = call.need("vendor") to call.need("deviceToken")
        null
    }
    route("/1.0/settings/checkUpdate", auth = false) { call ->
        val build = call.need("buildNo").toLongOrNull() ?: throw ApiError(400, "E100", "buildNo 不合法")
        val release = infra.release
        val path = "/apk/${release.versionName}.apk"
        infra.files[path] = release.apk
        if (build >= release.versionCode) mapOf("hasUpdate" to false)
        else mapOf("hasUpdate" to true, "availableVersion" to release.versionName, "releaseNotes" to release.notes,
            "downloadUrl" to url + path, "md5" to md5(release.apk), "forceUpdate" to release.forceUpdate)
    }
    route("/1.0/upload/uptoken") { call ->
        val scope = call.str("bucket") ?: "orange"
        val deadline = System.currentTimeMillis() / 1000 + 3600
        val policy = Base64.getUrlEncoder().encodeToString(gson.toJson(mapOf("scope" to scope, "deadline" to deadline)).toByteArray())
        val token = "ak-local:${md5((scope + deadline).toByteArray())}:$policy"
        infra.uploadTokens[token] = deadline
        mapOf("token" to token)
    }
    // the storage's form upload (token, key, file), answered as the upload callback body {"file": {...}}
    route("/upload", auth = false) { call ->
        val fields = multipartFields(call.headers.getFirst("Content-Type"), call.raw)
        val token = fields["token"]?.toString(Charsets.UTF_8) ?: throw ApiError(401, "E401", "no token")
        val deadline = infra.uploadTokens[token] ?: throw ApiError(401, "E401", "invalid token")
        if (deadline < System.currentTimeMillis() / 1000) throw ApiError(401, "E401", "token expired")
        val file = fields["file"]?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, "E400", "no file")
        val key = fields["key"]?.toString(Charsets.UTF_8) ?: newId("f")
        infra.files["/files/$key"] = file
        val scope = gson.fromJson(String(Base64.getUrlDecoder().decode(token.substringAfterLast(':'))), JsonObject::class.java).str("scope")
        mapOf("file" to mapOf("key" to key, "bucket" to scope, "size" to file.size, "url" to "$url/files/$key"))
    }
}

/**
 * The web pages the app opens (agreements, surveys, feedback) stand in as one page per path that asks the app for
 * its request headers through the JikeHybrid bridge and shows them.
 */
fun webPage(path: String): ByteArray = """<!DOCTYPE html><html><head><meta charset="utf-8"><title>${path.removePrefix("/pages/")}</title></head>
<body><h3>${path.removePrefix("/pages/")}</h3><pre id="headers"></pre><script>
window.JikeHybrid = window.JikeHybrid || {};
window.JikeHybrid.webDispatch = function (action) { document.getElementById("headers").textContent = JSON.stringify(action.payload); };
if (window.JikeHybrid.nativeDispatch) window.JikeHybrid.nativeDispatch(JSON.stringify({type: "request_headers", payload: {}, callback: {actionType: "headers", context: 1}}));
</script></body></html>""".toByteArray()
