/*
 * Answers request_headers by sending the auth header and the client's global headers back to the
 * page in a callback action.
 */
package app.webview.jkhybrid

import android.net.Uri
import app.net.NetworkHub
import app.network.ApiConfig
import app.webview.hybrid.handler.HybridHandler
import app.webview.hybrid.handler.HybridHost
import io.belvinor.android.webview.hybrid.method.HybridAction

/**
 * JikeHybrid.request_headers. Only the app's own pages (its *.example hosts, or the API host) get the headers.
 */
class RequestHeadersHandler(host: HybridHost) : HybridHandler(host) {

    override fun handle(action: HybridAction) {
        val page = host.getUrl()?.let { Uri.parse(it) }
        // Both a callback and a matching page are needed, and a null url fails both tests. For
        // example, host m.x.example passes the suffix test, while x.example.org does not.
        // Authority includes any port, so it must equal ApiConfig.getHost() exactly.
        if (action.hasCallback() && (page?.host?.endsWith(".example") == true || page?.authority == ApiConfig.getHost())) {
            val authHeader = NetworkHub.authHeaderName() to NetworkHub.authHeaderValue()
            val data = mutableMapOf<String, Any>(authHeader.first to authHeader.second)
            val globalHeaders = NetworkHub.clientConfig.globalHeaders
            // These entries are added after the auth entry, so a global header with the same name
            // replaces it.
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
