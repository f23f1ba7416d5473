/*
 * Holds the state each request shares: global headers and params from ClientConfig, the resolved
 * url, the OkHttp client and a tag. Subclasses supply method, buildBody and createRequest.
 * execute2 runs them synchronously, while asObservable goes through CallSubscriber and
 * ResponseMapper. Both paths end in parseResponse, which maps the status code and body bytes to a
 * CallResult; on failure, that result's error is set.
 */
package app.net.request.base

import app.net.NetworkHub
import app.net.client.ClientConfig
import app.net.exception.NetworkException
import app.net.exception.ServerException
import app.net.http.RequestHeaders
import app.net.http.RequestParams
import app.net.response.CallResult
import io.reactivex.Observable
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader

abstract class BaseRequest<T, R>(val config: ClientConfig, url: String, private val clazz: Class<T>) : RequestApi<T, R> {
    /**
     * Both are set when a call is made, and cancel needs call to be assigned first.
     */
    lateinit var request: Request
    lateinit var call: Call
    val params = RequestParams()
    val headers = RequestHeaders()

    /**
     * This block runs before the client, url and tag initializers below. So onResult sees the
     * copied global headers and params, but not the resolved url.
     */
    init {
        headers.map.putAll(config.globalHeaders.map)
        addParams(config.globalParams.fields)

        config.onResult?.invoke(headers, params)
    }

    var client: OkHttpClient = config.okClient
    /**
     * URLs that start with http (which includes https) are kept as they are. Any other URL is
     * appended to baseUrl with no separator added.
     */
    var url = if (url.startsWith("http")) url else config.baseUrl + url
    var tag: Any = Any()

    fun parseResponse(call: Call, response: Response, bytes: ByteArray?): CallResult<T> {
        // The order of the branches matters. A 404 is caught before the 4xx branch, and a 204
        // before the 2xx branch. For example, a 204 gives a result with no value and no error,
        // while a 302 falls through to network error.
        return when {
            //   服务器内部错误
            response.code == 404 || response.code in 500..600 -> buildErrorResponse(call, response, bytes, "server error")
            //  客户端错误
            response.code in 400..499 -> buildErrorResponse(call, response, bytes, "server exception")
            //  无响应体
            response.code == 204 -> CallResult<T>(null).apply {
                this.call = call
                this.response = response
                this.body = null
                this.value = null
            }
            //  成功
            response.code in 200..299 -> {
                // Methods that ignore the body get an empty result with no error, even on a 200.
                if (method().ignoreResponseBody()) {
                    return CallResult<T>(null).apply {
                        this.call = call
                        this.response = response
                        this.body = null
                        this.value = null
                    }
                }
                // 解析数据
                val res: Any? = when {
                    bytes == null -> null
                    clazz == String::class.java -> bytes.toString(Charsets.UTF_8)
                    clazz == ByteArray::class.java -> bytes
                    else -> try {
                        NetworkHub.getGson().fromJson(InputStreamReader(ByteArrayInputStream(bytes)), clazz)
                    } catch (e: Exception) {
                        return CallResult<T>(null).apply {
                            this.call = call
                            this.response = response
                            this.body = bytes
                            this.error = e
                        }
                    }
                }
                // A null value, whether from missing bytes or a null parse result, is reported as
                // a deserialize error.
                if (res != null) CallResult(res as T).apply {
                    this.call = call
                    this.response = response
                    this.body = bytes
                } else buildErrorResponse(call, response, bytes, "data deserialize error")
            }
            else -> buildErrorResponse(call, response, bytes, "network error")
        }
    }

    override fun cancel() {
        if (!call.isCanceled()) call.cancel()
    }

    companion object {
        fun <T> buildErrorResponse(call: Call, response: Response, bytes: ByteArray?, msg: String): CallResult<T> {
            return CallResult<T>(null).apply {
                this.call = call
                this.response = response
                this.body = bytes
                this.error = ServerException(
                        "$msg, code: ${response.code}\n url: ${call.request().url}"
                )
            }
        }
    }


    fun asObservable(): Observable<T> {
        // Methods that ignore the response body cannot produce a value, so they get an immediate
        // error instead of making a call.
        return if (method().ignoreResponseBody()) Observable.error(NetworkException("${method()} should not call this api")) else createRawCallObservable().flatMap(ResponseMapper(this))

    }

    /**
     * Blocking call. An IOException from execute or from reading the body becomes a
     * NetworkException result with no response. config.onError receives every result, whether it
     * succeeded or not.
     */
    fun execute2(): CallResult<T> {
        request = createRequest(buildBody())
        call = client.newCall(request)
        var result: CallResult<T>
        try {
            val response = call.execute()
            result = parseResponse(call, response, response.body?.bytes())
        } catch (e: IOException) {
            result = CallResult(null)
            result.call = call
            result.error = NetworkException(e)
        }
        config.onError?.invoke(result)
        return result

    }

    fun createRawCallObservable(): Observable<CallResult<T>> {
        return Observable.create(CallSubscriber(this))

    }

    /**
     * The chaining methods return this cast to R, and null values are stored as well.
     */
    fun addParam(key: String, value: Any?): R {
        params.fields[key] = value
        return this as R
    }

    fun addParams(map: Map<String, Any?>): R {
        params.fields.putAll(map)
        return this as R
    }

    fun param(key: String, value: Any?): R = addParam(key, value)

    fun add(key: String, value: Any?): R = addParam(key, value)

    fun header(name: String, value: String): R {
        headers.add(name, value)
        return this as R
    }

    fun observable(): Observable<T> = asObservable()

    fun toObservable(): Observable<T> = asObservable()
}
