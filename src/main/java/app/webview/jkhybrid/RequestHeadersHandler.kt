package app.webview.jkhybrid

import app.net.NetworkHub
import app.webview.hybrid.handler.HybridHandler
import app.webview.hybrid.handler.HybridHost
import io.belvinor.android.webview.hybrid.method.HybridAction

/**
 * JikeHybrid.request_headers
 */
class RequestHeadersHandler(host: HybridHost) : HybridHandler(host) {

    override fun handle(action: HybridAction) {
        if (action.hasCallback()) {
            val authHeader = NetworkHub.authHeaderName() to NetworkHub.authHeaderValue()
            val data = mutableMapOf<String, Any>(authHeader.first to authHeader.second)
            val globalHeaders = NetworkHub.clientConfig.globalHeaders
            data += globalHeaders.headers
            host.dispatchAction(
                HybridAction.create(
                    action.callbackType()!!,
                    data,
                    action.callbackContext()!!
                )
            )
        }
    }

}
