/*
 * Wraps a context and a URI, and copies the URI's query parameters into a mutable fields map at
 * construction.
 */
package app.route.model

import android.content.Context
import android.net.Uri

class UriRequest(
    val context: Context,
    val uri: Uri
) {

    val fields = HashMap<String, Any>()

    init {
        for (key in uri.queryParameterNames) {
            // getQueryParameter gives the first decoded value for the key as a String; a null
            // value leaves the key out of fields.
            when (val value: Any? = uri.getQueryParameter(key)) {
                null -> continue
                is Int, is Long, is Float, is Double, is Boolean -> fields[key] = value
                else -> fields[key] = value
            }
        }
    }

    override fun toString(): String = "UriRequest(context=$context, uri=$uri, fields=$fields)"
}
