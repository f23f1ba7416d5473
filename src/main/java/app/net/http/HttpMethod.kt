/*
 * Lists the supported HTTP verbs, each stating whether it sends a request body and whether its
 * response body is ignored. toString gives the verb text.
 */
package app.net.http

enum class HttpMethod(private val value: String) {
    /**
     * HEAD is the only verb whose response body is ignored.
     */
    HEAD("HEAD") {
        override fun hasRequestBody(): Boolean = false
        override fun ignoreResponseBody(): Boolean = true
    },
    GET("GET") {
        override fun hasRequestBody(): Boolean = false
        override fun ignoreResponseBody(): Boolean = false
    },
    POST("POST") {
        override fun hasRequestBody(): Boolean = true
        override fun ignoreResponseBody(): Boolean = false
    },
    PUT("PUT") {
        override fun hasRequestBody(): Boolean = true
        override fun ignoreResponseBody(): Boolean = false
    },
    /**
     * Unlike GET and HEAD, DELETE sends a request body here.
     */
    DELETE("DELETE") {
        override fun hasRequestBody(): Boolean = true
        override fun ignoreResponseBody(): Boolean = false
    }
    ;

    abstract fun hasRequestBody(): Boolean
    abstract fun ignoreResponseBody(): Boolean

    override fun toString(): String {
        return value
    }

}
