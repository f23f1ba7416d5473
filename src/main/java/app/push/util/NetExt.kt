@file:JvmName("PushUtilsKt")
@file:JvmMultifileClass

package app.push.util

import app.net.NetworkHub
import app.net.http.RequestHeaders
import app.net.request.PostRequest
import io.belvinor.android.core.data.base.ErrorResponse
import io.belvinor.android.core.data.base.SuccessResponse
import okhttp3.Request

fun Request.Builder.applyHeaders(headers: RequestHeaders): Request.Builder {
    headers.headerMap.forEach { (name, value) -> header(name, value) }
    return this
}

/** A POST to path on the app's client whose answer is only read for success. */
fun NetworkHub.requestSuccess(path: String): PostRequest<SuccessResponse> =
    defaultConfig.newRequest(path, SuccessResponse::class.java)

/** A POST to path on the app's client whose answer is not read. */
fun NetworkHub.request(path: String): PostRequest<Any> = defaultConfig.newRequest(path, Any::class.java)

/** The error body of a failed call (code, error), or null when there is none or it is no JSON. */
fun ByteArray?.parseErrorResponse(): ErrorResponse? = this?.let {
    try {
        NetworkHub.getGson().fromJson(String(it, Charsets.UTF_8), ErrorResponse::class.java)
    } catch (e: Exception) {
        null
    }
}
