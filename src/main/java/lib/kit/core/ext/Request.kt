package lib.kit.core.ext

import app.net.client.ConfigHolder
import app.net.request.PostRequest
import io.reactivex.Observable

/** A POST to [path] whose answer is not read. */
fun ConfigHolder.request(path: String) = ApiCall(newRequest(path, Any::class.java))

class ApiCall(val request: PostRequest<Any>) {
    fun send(): Observable<Any> = request.asObservable()
}
