/*
 * Builds the body for methods that send one, in this order of priority: a body set directly, then
 * a JSON string from setJson, then the fields serialized as JSON when there are no files, and
 * otherwise a multipart form.
 */
package app.net.request.base

import app.net.NetworkHub
import app.net.client.ClientConfig
import app.net.http.RequestParams
import app.push.util.applyHeaders
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

abstract class BodyRequest<T, R : BodyRequest<T, R>>(config: ClientConfig, url: String, clazz: Class<T>) : BaseRequest<T, R>(config, url, clazz) {
    private var mediaType: MediaType? = null
    var body: RequestBody? = null
    private var json: String? = null

    override fun buildBody(): RequestBody? {
        if (body != null) return body
        if (json != null && mediaType != null) return json!!.toRequestBody(mediaType)

        if (params.files.isEmpty()) {
            return NetworkHub.getGson().toJson(params.fields).toRequestBody(RequestParams.JSON_MEDIA_TYPE)
        }

        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // The multipart form drops fields with null values and sends the rest as strings. Each
        // file becomes an octet-stream part named by its key, with the file's path as its
        // filename.
        params.fields.filterValues {
            it != null
        }.forEach {
            builder.addFormDataPart(it.key, it.value.toString())
        }

        params.files.forEach {
            val body = it.value.asRequestBody(RequestParams.OCTET_STREAM_MEDIA_TYPE)
            builder.addFormDataPart(it.key, it.value.path, body)
        }
        return builder.build()
    }

    fun createRequestBuilder(): Request.Builder = Request.Builder().apply { applyHeaders(headers) }

    /**
     * Sets both the media type and json, because buildBody only uses json when both are present.
     */
    fun setJson(json: String): R {
        this.mediaType = RequestParams.JSON_MEDIA_TYPE
        this.json = json
        return this as R
    }

}
