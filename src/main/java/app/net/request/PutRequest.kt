/*
 * Sends a PUT request with the built body. If that body is null, it uses OkHttp's empty request
 * body, because put needs a non-null body.
 */
package app.net.request

import app.net.client.ClientConfig
import app.net.http.HttpMethod
import app.net.request.base.BodyRequest
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.internal.EMPTY_REQUEST

class PutRequest<T>(config: ClientConfig, url: String, clazz: Class<T>) : BodyRequest<T, PutRequest<T>>(config, url, clazz) {
    override fun method(): HttpMethod = HttpMethod.PUT

    override fun createRequest(body: RequestBody?): Request {
        return createRequestBuilder().put(body ?: EMPTY_REQUEST).url(url).tag(tag).build()
    }

}
