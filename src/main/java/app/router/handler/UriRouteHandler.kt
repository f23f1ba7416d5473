/*
 * Chain scoped to a scheme and host; route registers PathRouteHandler children.
 */
package app.router.handler

import android.net.Uri
import app.route.model.UriRequest

/**
 * [UriRouteHandler]相当于一个环境，内部由[PathRouteHandler]实现路由
 */
abstract class UriRouteHandler(val uri: Uri) : HandlerChain() {
    override fun canHandle(uriRequest: UriRequest): Boolean {
        val reqUri = uriRequest.uri
        return matchPart(uri.scheme, reqUri.scheme) && matchPart(uri.host, reqUri.host)
    }

    /**
     * A null or empty part here matches any value, so a Uri without a host accepts every host.
     */
    fun matchPart(part: String?, target: String?): Boolean = part.isNullOrEmpty() || part == target

    fun route(path: String, block: PathRouteHandler.() -> Unit) {
        // The segment count becomes the insertion priority, so "/a/b" is inserted with 2.
        val depth = Uri.parse(path).pathSegments.size
        val handler = PathRouteHandler(path).also(block)
        require(handler.pathUri.toString().isNotEmpty()) { "path mustn't empty" }
        // The configuration block must call onRoute, or registration fails.
        require(handler.block != null) { "activity and action can't both be null" }
        handlers.insert(handler, depth)
    }
}
