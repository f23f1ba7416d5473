/*
 * Forwards a header map from the first array element to the transport listener's connection header
 * handler: id 0 passes request headers and id 1 passes response headers.
 */
package unnamed

import app.socket.TransportListener

class HeadersHandler(val id: Int, val target: Any) : (Array<Any?>) -> Unit {


    override fun invoke(p1: Array<Any?>) {
        when (id) {
            0 -> {
        val connection = (this.target as TransportListener).connection
        // When no header handler is set, the call is skipped.
        @Suppress("UNCHECKED_CAST")
        connection.headerHandler?.onRequestHeaders(p1[0] as MutableMap<String, MutableList<String>>)
    }

    1 -> {
        val connection = (this.target as TransportListener).connection
        @Suppress("UNCHECKED_CAST")
        connection.headerHandler?.onResponseHeaders(p1[0] as MutableMap<String, MutableList<String>>)
    }

            else -> {
                throw NullPointerException()
            }
        }
    }


}
