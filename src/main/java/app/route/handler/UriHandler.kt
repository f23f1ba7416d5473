/*
 * Base for handlers that process a URI request, or call the callback's onPass when canHandle
 * refuses it; canHandle accepts every request by default.
 */
package app.route.handler

import app.route.model.UriRequest

abstract class UriHandler {

    fun handle(uriRequest: UriRequest, helper: Callback2) {
        if (canHandle(uriRequest)) {
            process(uriRequest, helper)
        } else {
            helper.onPass()
        }
    }

    protected abstract fun process(uriRequest: UriRequest, helper: Callback2)

    protected open fun canHandle(uriRequest: UriRequest): Boolean = true

}
