/*
 * Handler whose process always calls onPass, handing the request on without a response.
 */
package app.router.handler

import app.route.handler.Callback2
import app.route.handler.UriHandler
import app.route.model.UriRequest

class FallbackRouteHandler : UriHandler() {
    override fun process(uriRequest: UriRequest, helper: Callback2) {
        helper.onPass()
    }
}
