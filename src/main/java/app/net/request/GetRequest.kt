/*
 * Sends a GET request with no body and turns its parameters into URL query parameters.
 */
package app.net.request

import android.net.Uri
import app.net.client.ClientConfig
import app.net.http.HttpMethod
import app.net.request.base.BaseRequest
import app.push.util.applyHeaders
import okhttp3.Request
import okhttp3.RequestBody

class GetRequest<T>(config: ClientConfig, url: String, clazz: Class<T>) : BaseRequest<T, GetRequest<T>>(config, url, clazz) {
    override fun method(): HttpMethod = HttpMethod.GET

    override fun buildBody(): RequestBody? = null

    override fun createRequest(body: RequestBody?): Request {
        val fields = params.fields
        val uri = Uri.parse(url).buildUpon()
        // Params with null values are skipped, and the others are added with toString. For
        // example, page=2 becomes ?page=2, or &page=2 when the URL already has a query.
        fields.filterValues {
            it != null
        }.forEach {
            uri.appendQueryParameter(it.key, it.value.toString())
        }
        // Stores the URL with its query back into url, which the builder below then reads.
        this.url = uri.build().toString()
        return Request.Builder().apply { applyHeaders(headers) }.get().url(url).tag(tag).build()
    }

}
