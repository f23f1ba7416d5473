/*
 * Sends a DELETE request with the body from BodyRequest.buildBody, plus the shared headers and
 * this request's url and tag.
 */
package app.net.request

import app.net.client.ClientConfig
import app.net.http.HttpMethod
import app.net.request.base.BodyRequest
import okhttp3.Request
import okhttp3.RequestBody

class DeleteRequest<T>(config: ClientConfig, url: String, clazz: Class<T>) : BodyRequest<T, DeleteRequest<T>>(config, url, clazz) {
    override fun method(): HttpMethod = HttpMethod.DELETE

    override fun createRequest(body: RequestBody?): Request {
        return createRequestBuilder().delete(body).url(url).tag(tag).build()
    }

}
