/*
 * Bundles an outcome status with the request and handler, both null by default.
 */
package app.route.model

import app.route.handler.UriHandler

class UriResponse(
    val request: UriRequest? = null,
    val result: StatusCode,
    val handler: UriHandler? = null
) {

    override fun toString(): String = "UriResponse(request=$request, result=$result, handler=$handler)"
}
