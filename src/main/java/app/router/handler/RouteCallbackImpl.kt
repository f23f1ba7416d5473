/*
 * Turns chain results into observer calls: a SUCCESS response goes to onStart, any other response
 * goes to onEnd, and a pass becomes onEnd with NOT_FOUND. A null observer receives nothing.
 */
package app.router.handler

import app.route.handler.Callback2
import app.route.handler.ResponseObserver
import app.route.model.StatusCode
import app.route.model.UriRequest
import app.route.model.UriResponse

class RouteCallbackImpl(val callback: ResponseObserver?, val request: UriRequest) : Callback2 {
    override fun onResponse(response: UriResponse) {
        if (response.result == StatusCode.SUCCESS) {
            callback?.onStart(response)
        } else {
            callback?.onEnd(response)
        }
    }

    override fun onPass() {
        callback?.onEnd(UriResponse(request, StatusCode.NOT_FOUND))
    }
}
