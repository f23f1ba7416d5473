/*
 * Bridges a fetch-style call from React Native JavaScript to NetworkHub requests and settles the
 * JS promise with a plain map. fetch reads the method, headers and body from the init map, builds
 * a request for one of four HTTP verbs and subscribes to its raw call observable. Both the success
 * and error paths end in finish, which resolves with status, headers and body when a response
 * exists and rejects otherwise. execute wraps fetch so that exceptions thrown while the request is
 * built also reach the promise.
 */
package io.belvinor.android.sdk.network.rn

import app.error.provider.MissingResponseSupplier
import app.guide.bubble.toHeaderMap
import app.net.NetworkHub
import app.net.exception.ResponseException
import app.net.request.base.BodyRequest
import app.net.response.CallResult
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.JSApplicationIllegalArgumentException
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import io.reactivex.rxkotlin.subscribeBy
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

@Suppress("unused")
class IfNetModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String = "NetworkManager"

    /**
     * Only catches what block throws synchronously, such as a missing method or a malformed
     * Content-Type. Failures after subscription arrive through onError instead.
     */
    private fun execute(promise: Promise, block: (Promise) -> Unit) {
        try {
            block(promise)
        } catch (e: Throwable) {
            finish(promise) { e }
        }
    }

    /**
     * A present response always wins over the error. An HTTP failure carried by a
     * ResponseException therefore resolves with its status code, and only a missing response
     * rejects. error is evaluated lazily, only on the reject path.
     */
    internal fun finish(
        promise: Promise,
        callResult: CallResult<*>? = null,
        error: () -> Throwable
    ) {
        val result = callResult?.response
        if (result == null) {
            val t = error()
            // The exception's simple class name becomes the promise rejection code on the JS side.
            promise.reject(t.javaClass.simpleName, t)
        } else {
            val resolve = Arguments.createMap()
            resolve.putInt("status", result.code)
            resolve.putMap(
                "headers",
                Arguments.createMap().also { map ->
                    result.headers.toMap().forEach { (k, v) -> map.putString(k, v) }
                }
            )
            // A null body is put as null rather than omitted, so the key is always present.
            resolve.putString(
                "body",
                callResult?.body?.toString(Charsets.UTF_8)
            )
            promise.resolve(resolve)
        }
    }

    @ReactMethod
    fun fetch(url: String, init: ReadableMap, promise: Promise) = execute(promise) { p ->
        val method =
            init.takeIf { it.hasKey("method") }?.getString("method")
                ?: throw JSApplicationIllegalArgumentException("argument 'method' is invalid")
        // The header map is used twice: for the Content-Type lookup below and as the request
        // headers.
        val headers =
            init.takeIf { it.hasKey("headers") }?.getMap("headers")?.toHeaderMap()
                ?: emptyMap()
        val body = init.takeIf { it.hasKey("body") }?.getString("body")
        val request = when (method) {
            "GET" -> NetworkHub.getRequest(url, String::class)
            "PUT" -> NetworkHub.putRequest(url, String::class)
            "POST" -> NetworkHub.postRequest(url, String::class)
            "DELETE" -> NetworkHub.deleteRequest(url, String::class)
            else -> throw JSApplicationIllegalArgumentException("unsupported method '$method'")
        }
        // Only BodyRequest instances can carry a body, so a body sent with other request types is
        // ignored. The header lookup is case-sensitive: "content-type" yields a null media type.
        if (request is BodyRequest<*, *>) {
            val contentType = headers["Content-Type"]?.toMediaType()
            if (body != null) {
                request.body = body.toRequestBody(contentType)
            }
        }
        request.headers.map.putAll(headers)
        request.createRawCallObservable().subscribeBy(
            onError = { ex ->
                finish(p, (ex as? ResponseException)?.response) { ex }
            },
            onNext = {
                finish(p, it, MissingResponseSupplier)
            }
        )
    }
}
