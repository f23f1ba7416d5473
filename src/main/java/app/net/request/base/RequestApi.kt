/*
 * Contract that each request type implements: its HTTP method, its body, the final OkHttp Request,
 * and cancellation.
 */
package app.net.request.base

import app.net.http.HttpMethod
import io.reactivex.functions.Cancellable
import okhttp3.Request
import okhttp3.RequestBody

interface RequestApi<T, R> : Cancellable {

    fun method(): HttpMethod

    fun buildBody(): RequestBody?

    fun createRequest(body: RequestBody?): Request

}
