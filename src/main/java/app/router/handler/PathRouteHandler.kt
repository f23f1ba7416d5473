/*
 * Matches a request whose path equals the configured segments, optionally followed by one trailing
 * segment. On a match it builds an Intent from the request fields, extraParam, that trailing
 * segment as "id" and the original Uri as "originUrl", then runs the block set through onRoute.
 * Without a block it passes instead of responding. Equality and hashing use only the path.
 */
package app.router.handler

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import app.route.handler.Callback2
import app.route.handler.UriHandler
import app.route.model.StatusCode
import app.route.model.UriRequest
import app.route.model.UriResponse
import java.io.Serializable

/**
 * - [path] 匹配路径，不含协议及主机名。以'/'分隔的每一个字符串被称之为片段<br>
 * - [id] 为末尾的片段参数<br>
 */
class PathRouteHandler(path: String) : UriHandler() {

    val pathUri = Uri.Builder().path(path).build()
    val idHolder = UndefinedMarker()
    val extraParam = HashMap<String, Any>()

    /**
     * @see UriHandler.handle
     */
    override fun canHandle(uriRequest: UriRequest): Boolean {
        val segments = uriRequest.uri.pathSegments
        val targetSegments = pathUri.pathSegments
        val segmentCount = segments.size
        val targetSegmentCount = targetSegments.size
        if (segmentCount != targetSegmentCount + 1 && segmentCount != targetSegmentCount) return false
        for (i in targetSegments.indices) {
            if (segments[i] != targetSegments[i]) return false
        }
        return true
    }

    /**
     * @see UriHandler.process
     */
    override fun process(uriRequest: UriRequest, helper: Callback2) {
        val context = uriRequest.context
        val uri = uriRequest.uri

        val segmentCount = uri.pathSegments.size
        val targetSegmentCount = pathUri.pathSegments.size

        // Only an extra segment becomes the id; an exact-length match adds no "id" extra.
        val lastPathSegment = if (segmentCount == targetSegmentCount + 1) uri.lastPathSegment else null

        val params = HashMap<String, Any>(uriRequest.fields)
        val intent = Intent()
        intent.putExtras(params)
        // extraParam goes in after the request fields, so a key present in both takes the
        // extraParam value.
        intent.putExtras(extraParam)
        lastPathSegment?.let { intent.putExtra("id", it) }
        intent.putExtra("originUrl", uri)

        block?.also {
            it.invoke(context, intent)
            // The block runs first, then a SUCCESS response naming this handler is sent.
            helper.onResponse(UriResponse(uriRequest, StatusCode.SUCCESS, this))
        } ?: helper.onPass()
    }

    var block: ((Context, Intent) -> Unit)? = null

    fun onRoute(block: (Context, Intent) -> Unit) {
        this.block = block
    }

    fun Intent.putExtras(map: Map<String, Any>) {
        for ((key, value) in map) {
            // A value of any other type throws IllegalArgumentException. String is checked before
            // Serializable, so strings use the String overload.
            when (value) {
                is Double -> putExtra(key, value)
                is Float -> putExtra(key, value)
                is Int -> putExtra(key, value)
                is Long -> putExtra(key, value)
                is Boolean -> putExtra(key, value)
                is String -> putExtra(key, value)
                is Parcelable -> putExtra(key, value)
                is Serializable -> putExtra(key, value)
                else -> throw IllegalArgumentException("UnHandled type ${value::class.java.simpleName}")
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check means a subclass instance never equals a PathRouteHandler, and the
        // block and extras play no part in equality.
        if (other?.javaClass != PathRouteHandler::class.java) return false

        other as PathRouteHandler
        return pathUri == other.pathUri
    }

    override fun hashCode(): Int {
        return pathUri.hashCode()
    }

    override fun toString(): String {
        return "PathHandler(pathUri=$pathUri, id=$idHolder, extraParam=$extraParam)"
    }
}
